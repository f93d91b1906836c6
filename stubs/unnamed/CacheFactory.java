// Stand-in for Compose foundation-layout's maybeCachedBoxMeasurePolicy under a short name.
package unnamed;

public final class CacheFactory {
    public static Cache create(Object alignment, boolean propagateMinConstraints) { return new StackPolicy(MeasurePolicy.BOX, null, alignment); }
}
