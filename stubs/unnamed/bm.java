// Stand-in for Compose foundation-layout's columnMeasurePolicy under a minified holder (bm.a).
package unnamed;

public final class bm {
    public static dm a(xn1 arrangement, ke alignment, l90 composer, int changed) { return new StackPolicy(pq0.COLUMN, arrangement, alignment); }
}
