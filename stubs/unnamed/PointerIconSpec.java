// Stand-in (compile-only) for Compose ui's PointerIcon.
package unnamed;

public interface PointerIconSpec {
}
