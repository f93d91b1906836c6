// Stand-in for Compose foundation-layout's rowMeasurePolicy under a short name.
package unnamed;

public final class Rows {
    public static RowPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) { return new StackPolicy(MeasurePolicy.ROW, arrangement, alignment); }
}
