// Stand-in for kotlin.jvm.functions.Function2 under its minified name: i is invoke.
package unnamed;

public interface t80 extends Combiner {
    Object i(Object arg1, Object arg2);

    default Object invoke(Object arg1, Object arg2) {
        return i(arg1, arg2);
    }
}
