// Stand-in (compile-only) for androidx.compose.ui.geometry.Offset boxed: packedValue holds x and y.
package unnamed;

public final class Offset {
    public final long packedValue;
    public Offset(long packedValue) { this.packedValue = packedValue; }
    public static Offset box(long packedValue) { return new Offset(packedValue); }
}
