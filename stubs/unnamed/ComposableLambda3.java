// Stand-in for kotlin.jvm.functions.Function3 under another name: the shape of TriFunction.
package unnamed;

public interface ComposableLambda3 extends TriFunction {
}
