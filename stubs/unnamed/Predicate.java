// Stand-in for kotlin.jvm.functions.Function1 used as a predicate (invoke returns a Boolean): the shape of Callback1.
package unnamed;

public interface Predicate extends Callback1 {
}
