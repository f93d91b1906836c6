// Stand-in for kotlin.jvm.functions.Function1 under another name: the shape of Callback1.
package unnamed;

public interface UnaryFunction extends Callback1 {
}
