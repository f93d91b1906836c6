// Stand-in for Compose foundation-layout's maybeCachedBoxMeasurePolicy under another name.
package unnamed;

public final class BoxPolicies {
    public static BoxPolicy create(Object alignment, boolean propagateMinConstraints) { return new StackPolicy(MeasurePolicy.BOX, null, alignment); }
}
