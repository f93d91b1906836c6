// Stand-in for Compose foundation-layout's maybeCachedBoxMeasurePolicy under a short name.
package unnamed;

public final class CacheFactory {
    public static MeasurePolicy create(Object alignment, boolean propagateMinConstraints) { return new StackPolicy(MeasurePolicy.BOX, null, alignment); }
}
