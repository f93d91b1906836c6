// Stand-in (compile-only) for Compose ui-graphics' Brush of the cursor.
package unnamed;

public interface CursorPaint {
}
