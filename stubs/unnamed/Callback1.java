// Stand-in for kotlin.jvm.functions.Function1: a function of one argument (Callback2, Predicate, UnaryFunction and Action are its other names).
package unnamed;

public interface Callback1 {
    Object invoke(Object arg);
}
