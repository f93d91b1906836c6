/*
 * Value type for a run spanning start to end with an isRtl flag. Equality, hashing and the string
 * form all use exactly these three fields and nothing else.
 */
package unnamed;

public final class BidiRun {
    public int start;
    public int end;
    public boolean isRtl;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidiRun)) {
            return false;
        }
        if (this.start != ((BidiRun) other).start) {
            return false;
        }
        if (this.end != ((BidiRun) other).end) {
            return false;
        }
        return this.isRtl == ((BidiRun) other).isRtl;
    }

    @Override
    public final int hashCode() {
        // Hashing folds start first, then end, then isRtl. Runs with equal fields therefore always
        // produce the same hash.
        return Boolean.hashCode(this.isRtl) + HashUtils.mixInt(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BidiRun(start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", isRtl=");
        builder.append(this.isRtl);
        builder.append(')');
        return builder.toString();
    }
}
