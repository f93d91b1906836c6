// Stand-in for kotlin.jvm.functions.Function1: a function of one argument (Predicate, UnaryFunction and Action are its other names).
package unnamed;

public interface Function1 {
    Object invoke(Object arg);
}
