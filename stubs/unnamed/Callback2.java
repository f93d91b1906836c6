// Stand-in for kotlin.jvm.functions.Function1 under another name: the same shape as Callback1.
package unnamed;

public interface Callback2 extends Callback1 {
}
