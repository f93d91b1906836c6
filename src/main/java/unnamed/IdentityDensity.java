/*
 * Density with density and font scale both fixed at 1.0.
 */
package unnamed;

public final class IdentityDensity implements Density {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
