// Stand-in (compile-only) for Compose ui's PointerEventPass-like default (dead local).
package unnamed;

public interface PointerConfig {
}
