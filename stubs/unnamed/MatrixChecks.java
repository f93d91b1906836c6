// Stand-in (compile-only) for Compose ui-graphics' Matrix.isIdentity.
package unnamed;

public final class MatrixChecks {
    public static boolean isIdentity(float[] values) { return false; }
}
