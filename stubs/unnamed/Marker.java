// Stand-in (compile-only) for the marker type DispatchCallback kind 2 tests.
package unnamed;

public interface Marker {
}
