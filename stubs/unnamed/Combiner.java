// Stand-in for kotlin.jvm.functions.Function2: a function of two arguments (PairCallback is its other name).
package unnamed;

public interface Combiner {
    Object invoke(Object arg1, Object arg2);
}
