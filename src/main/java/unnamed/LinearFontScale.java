/*
 * Converts between sp and dp by one linear factor: dp is sp times fontScale, and sp is dp divided
 * by it. Two instances are equal when their fontScale values compare equal, and hashCode and
 * toString use the same field.
 */
package unnamed;

public final class LinearFontScale implements FontScaleConverter {

    /**
     * Must not be zero, or convertDpToSp returns infinity or NaN. With fontScale 2, convertSpToDp(8) is 16 and
     * convertDpToSp(16) is 8.
     */
    public float fontScale;

    @Override
    public final float convertDpToSp(float f) {
        return f / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float sp) {
        return sp * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScale)) {
            return false;
        }
        LinearFontScale other = (LinearFontScale) obj;
        // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode, so equal objects always share a hash.
        return Float.compare(this.fontScale, other.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}
