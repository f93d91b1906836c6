package unnamed;

/**
 * Density and font scale are both 1, so values convert unchanged.
 */
public final class IdentityDensity implements Density {
    @Override
    public final float density() {
        return 1.0f;
    }

    @Override
    public final float fontScale() {
        return 1.0f;
    }
}
