/*
 * Value object for a dial prefix and a replacement for the plus sign, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DialRules {
    public String prefix;
    public String plusReplacement;

    /**
     * Each set bit in mask keeps the source's field instead of the argument. Bit 1 keeps prefix
     * and bit 2 keeps plusReplacement, so mask 2 with prefix "9" yields prefix "9" with the
     * source's plusReplacement.
     */
    public static DialRules copy(DialRules dialRules, String prefix, String plusReplacement, int mask) {
        if ((mask & 1) != 0) {
            prefix = dialRules.prefix;
        }
        if ((mask & 2) != 0) {
            plusReplacement = dialRules.plusReplacement;
        }
        DialRules copy = new DialRules();
        copy.prefix = prefix;
        copy.plusReplacement = plusReplacement;
        VarHandle.storeStoreFence();
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DialRules) {
                DialRules dialRules = (DialRules) obj;
                // Both fields are dereferenced here and in hashCode, so neither may be null.
                if (this.prefix.equals(dialRules.prefix) && this.plusReplacement.equals(dialRules.plusReplacement)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as prefix times 31 plus plusReplacement, matching the fields
        // compared in equals.
        return this.plusReplacement.hashCode() + (this.prefix.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("DialRules(prefix=", this.prefix, ", plusReplacement=", this.plusReplacement, ")");
    }
}
