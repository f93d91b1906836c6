// Stand-in (compile-only) for Compose ui-graphics' Painter (drawn by a draw lambda).
package unnamed;

public interface DrawablePainter {
}
