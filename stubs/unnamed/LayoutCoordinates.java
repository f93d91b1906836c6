// Stand-in (compile-only) for Compose ui's LayoutCoordinates.
package unnamed;

public interface LayoutCoordinates {
}
