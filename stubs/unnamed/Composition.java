// Stand-in (compile-only) for Compose runtime's Composition, as an observation callback of the recomposer gets it.
package unnamed;

public interface Composition {
}
