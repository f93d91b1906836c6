// Stand-in for kotlin.jvm.functions.Function1 under another name: the shape of Function1.
package unnamed;

public interface UnaryFunction extends Function1 {
}
