// Stand-in (compile-only) for Compose ui-unit's FontScaleConverter (b = sp to dp, a = dp to sp).
package unnamed;

public interface f70 {
    float a(float dp);
    float b(float sp);
}
