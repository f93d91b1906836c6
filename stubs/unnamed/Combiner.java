// Stand-in for kotlin.jvm.functions.Function2: a function of two arguments (Lambda2 and PairCallback are its other names).
package unnamed;

public interface Combiner {
    Object invoke(Object arg1, Object arg2);
}
