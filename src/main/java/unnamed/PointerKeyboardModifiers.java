/*
 * Wraps one packed int. equals, hashCode and toString all derive from packedValue alone, and
 * equals returns false for null or any other type.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public int packedValue;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PointerKeyboardModifiers) {
            return this.packedValue == ((PointerKeyboardModifiers) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return HashUtils.concat(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
