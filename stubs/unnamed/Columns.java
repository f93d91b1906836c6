// Stand-in for Compose foundation-layout's columnMeasurePolicy under a short name.
package unnamed;

/**
 * Each call builds a new, unremembered policy.
 */
public final class Columns {
    public static ColumnPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) { return new StackPolicy(MeasurePolicy.COLUMN, arrangement, alignment); }
    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) { return new StackPolicy(MeasurePolicy.COLUMN, arrangement, alignment); }
}
