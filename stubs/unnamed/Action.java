// Stand-in for kotlin.jvm.functions.Function1 under another name (a Callback2); accept(boolean) is invoke with a boxed Boolean.
package unnamed;

public interface Action extends Callback2 {
    default void accept(boolean value) {
        invoke(Boolean.valueOf(value));
    }
}
