/*
 * Pair of matched text and its index range, compared field by field, hashed as value's hash times
 * 31 plus range's hash, and printed as MatchGroup(value=..., range=...).
 */
package unnamed;

public final class MatchGroup {
    public String value;
    public IntRange range;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MatchGroup) {
                MatchGroup that = (MatchGroup)other;
                return value.equals(that.value) && range.equals(that.range);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + range.hashCode();
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
