/*
 * An immutable integer rectangle stored by its left, top, right and bottom edges, with derived
 * width, height and a packed center point, and value-based equality, hashing and text form.
 */
package unnamed;

public final class IntRect {
    public static final IntRect EMPTY = new IntRect(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // packs the center as x in the high and y in the low 32 bits
    public final long center() {
        // Integer division truncates: with left 10, right 20, top 0 and bottom 7, x is 15 and y is
        // 3.
        int x = width() / 2 + this.left;
        return ((height() / 2 + this.top) & 0xffffffffL) | ((long) x << 32);
    }

    /**
     * The value is negative when bottom lies above top; nothing is normalised.
     */
    public final int height() {
        return this.bottom - this.top;
    }

    public final int width() {
        return this.right - this.left;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntRect)) {
            return false;
        }
        IntRect other = (IntRect) obj;
        return this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // Uses all four edges, matching equals, so equal rectangles hash alike.
        return Integer.hashCode(this.bottom) + HashUtils.combine(this.right, HashUtils.combine(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "IntRect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }
}
