// Stand-in (compile-only) for Compose runtime's DerivedState.
package unnamed;

public interface DerivedState {
}
