// Stand-in (compile-only) for Compose runtime's derived State.
package unnamed;

public interface LazyState {
    Object getValue();
}
