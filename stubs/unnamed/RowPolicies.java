// Stand-in for Compose foundation-layout's rowMeasurePolicy under another name.
package unnamed;

public final class RowPolicies {
    public static RowPolicy create(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) { return new StackPolicy(MeasurePolicy.ROW, arrangement, alignment); }
}
