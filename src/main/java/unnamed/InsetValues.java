/*
 * Mutable holder of four integer sides with value equality: two instances are equal only when all
 * four sides match, and the hash folds the sides in left, top, right, bottom order.
 */
package unnamed;

public final class InsetValues {
  public int left;
  public int top;
  public int right;
  public int bottom;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof InsetValues)) {
      return false;
    } else {
      InsetValues that = (InsetValues) other;
      if (this.left != that.left) {
        return false;
      } else if (this.top != that.top) {
        return false;
      } else if (this.right != that.right) {
        return false;
      } else return this.bottom == that.bottom;
    }
  }

  @Override
  public final int hashCode() {
    // Example: sides 1, 2, 3, 4 give 1, then 33, then 1026, then 31810.
    int hash = this.left;
    hash = 31 * hash + this.top;
    hash = 31 * hash + this.right;
    return 31 * hash + this.bottom;
  }

  @Override
  public final String toString() {
    return "InsetsValues(left="
        + this.left
        + ", top="
        + this.top
        + ", right="
        + this.right
        + ", bottom="
        + this.bottom
        + ")";
  }
}
