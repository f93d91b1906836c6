/*
 * Pair of mutable floats whose equality and hash depend only on value: extra plays no part in
 * either, and the other compared sides are zero against zero.
 */
package unnamed;

public final class Offsets {
  public float value;
  public float extra;
  /** Compose's DefaultShadowColor (black), the default of GraphicsLayerImpl's two colour-compared longs. */
  public static final long DEFAULT = 0xff00000000000000L;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null || !(other instanceof Offsets)) {
      return false;
    } else {
      Offsets that = (Offsets) other;
      if (!FloatUtils.equal(0.0F, 0.0F)) {
        return false;
      } else if (!FloatUtils.equal(0.0F, 0.0F)) {
        return false;
      } else if (!FloatUtils.equal(0.0F, 0.0F)) {
        return false;
      } else if (!FloatUtils.equal(this.value, that.value)) {
        return false;
      } else return FloatUtils.equal(0.0F, 0.0F);
    }
  }

  @Override
  public final int hashCode() {
    int seed = HashUtils.mix(0.0F, HashUtils.mix(0.0F, Float.hashCode(0.0F) * 31, 31), 31);
    // Mixes value into a seed built from zero floats, so instances with equal value produce equal
    // hashes.
    seed = HashUtils.mix(this.value, seed, 31);
    return Float.hashCode(0.0F) + seed;
  }
}
