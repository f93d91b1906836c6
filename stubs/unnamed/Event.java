// Stand-in (compile-only) for an observation callback of the recomposer.
package unnamed;

public interface Event {
}
