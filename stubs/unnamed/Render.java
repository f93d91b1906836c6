// Stand-in for Compose foundation-layout's columnMeasurePolicy under a short name.
package unnamed;

public final class Render {
    public static Bounds columnPolicy(Alignment arrangement, Key alignment, Composer composer, int changed) { return new StackPolicy(MeasurePolicy.COLUMN, arrangement, alignment); }
}
