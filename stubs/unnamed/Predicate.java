// Stand-in for kotlin.jvm.functions.Function1 used as a predicate (invoke returns a Boolean): the shape of Function1.
package unnamed;

public interface Predicate extends Function1 {
}
