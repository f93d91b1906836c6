/*
 * Boxes one mutable float. Equality rests on FloatUtils.approxEquals applied to the two values,
 * and the hash mixes value with fixed zero constants.
 */
package unnamed;

public final class FloatBox {
    public float value;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FloatBox)) {
            return false;
        }
        return FloatUtils.approxEquals(0.0f, 0.0f) && FloatUtils.approxEquals(0.0f, 0.0f) && FloatUtils.approxEquals(0.0f, 0.0f) && FloatUtils.approxEquals(this.value, ((FloatBox) obj).value) && FloatUtils.approxEquals(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + HashUtils.mixFloat(this.value, HashUtils.mixFloat(0.0f, HashUtils.mixFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}
