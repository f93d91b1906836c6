// Stand-in (compile-only) for Compose ui-unit's Density.
package unnamed;

public interface Density {
    float getDensity();
    float getFontScale();
}
