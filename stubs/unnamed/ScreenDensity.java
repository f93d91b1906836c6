// Stand-in (compile-only) for Compose ui-unit's Density conversions.
package unnamed;

public interface ScreenDensity {
    long toSize(long dpSize);
    float toPx(float dp);
    long toDpSize(long size);
}
