// Stand-in for kotlin.jvm.functions.Function3: a function of three arguments (ComposeLambda is its other name).
package unnamed;

public interface TriFunction {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
