// Stand-in (compile-only) for Compose ui-graphics' Matrix.setFrom.
package unnamed;

public final class MatrixConverter {
    public static void copyInto(android.graphics.Matrix matrix, float[] values) {}
}
