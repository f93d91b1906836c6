// Stand-in for kotlin.jvm.functions.Function1 under another name; accept(boolean) is invoke with a boxed Boolean.
package unnamed;

public interface Action extends Function1 {
    default void accept(boolean value) {
        invoke(Boolean.valueOf(value));
    }
}
