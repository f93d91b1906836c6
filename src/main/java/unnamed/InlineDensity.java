/*
 * Packs a density and a font scale into one long and formats such a long as text.
 */
package unnamed;

public abstract class InlineDensity {
    public static final int ZERO_INT = 0;
    public static final long PACKED_NAN = packDensity(Float.NaN, Float.NaN);

    // Density in the high 32 bits, font scale in the low 32 bits.
    public static long packDensity(float density, float fontScale) {
        // The mask stops a negative low half from sign-extending over the density bits;
        // packDensity(2.0f, 1.0f) gives 0x400000003F800000.
        return ((long) Float.floatToRawIntBits(density) << 32) | (Float.floatToRawIntBits(fontScale) & 4294967295L);
    }

    public static String describe(long inlineDensity) {
        float density = Float.intBitsToFloat((int) (inlineDensity >> 32));
        float fontScale = Float.intBitsToFloat((int) (inlineDensity & 4294967295L));
        return "InlineDensity(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
