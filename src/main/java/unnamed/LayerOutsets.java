/*
 * Provides ZERO, a single shared outset value built once in the static initializer after a
 * non-negativity check. Equality, hashing and text all work on zero sides, so any two instances
 * are equal and hash alike.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LayerOutsets {
  public static final LayerOutsets ZERO;

  static {
    LayerOutsets instance = new LayerOutsets();
    if (FloatUtils.compare(0.0F, 0.0F) < 0
        || FloatUtils.compare(0.0F, 0.0F) < 0
        || FloatUtils.compare(0.0F, 0.0F) < 0
        || FloatUtils.compare(0.0F, 0.0F) < 0) {
      // Reached only if a side compares below zero; it raises the failure with the outsets
      // message.
      Requirements.fail("Layer outsets must be non-negative");
    }
    // Makes sure the instance is fully built before ZERO becomes visible to other threads.
    VarHandle.storeStoreFence();
    ZERO = instance;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LayerOutsets)) {
      return false;
    } else {
      // Every pair compared here is zero against zero, so equals returns true for any other
      // LayerOutsets.
      if (!FloatUtils.equal(0.0F, 0.0F)) {
        return false;
      } else if (!FloatUtils.equal(0.0F, 0.0F)) {
        return false;
      } else if (!FloatUtils.equal(0.0F, 0.0F)) {
        return false;
      } else return FloatUtils.equal(0.0F, 0.0F);
    }
  }

  @Override
  public final int hashCode() {
    // Mixes four zero floats with multiplier 31, which gives the same hash for every instance.
    int seed = HashUtils.mix(0.0F, HashUtils.mix(0.0F, Float.hashCode(0.0F) * 31, 31), 31);
    return Float.hashCode(0.0F) + seed;
  }

  @Override
  public final String toString() {
    String start = FloatUtils.format(0.0F);
    String top = FloatUtils.format(0.0F);
    String end = FloatUtils.format(0.0F);
    String bottom = FloatUtils.format(0.0F);
    // Text lists left, top, right and bottom, each formatted by FloatUtils.format.
    return HashUtils.builder(
        "LayerOutsets(left=",
        start,
        ", top=",
        top,
        ", right=")
            .append(end)
            .append(", bottom=")
            .append(bottom)
            .append(")")
            .toString();
  }
}
