/*
 * Boxes and manipulates two 32-bit ints stored in one long, with component-wise arithmetic and
 * value-based equality.
 */
package unnamed;

import java.lang.invoke.VarHandle;

// Two ints packed into one long: the first in the high 32 bits, the second in the low 32 bits.
public final class PackedSize {
    public long packedValue;

    public static final PackedSize box(long value) {
        PackedSize size = new PackedSize();
        size.packedValue = value;
        // The fence orders the field write before the box is handed out.
        VarHandle.storeStoreFence();
        return size;
    }

    public static final boolean areEqual(long value, long other) {
        return value == other;
    }

    /**
     * Each half is subtracted as an int with wraparound; masking the low result keeps its sign
     * bits out of the high half.
     */
    public static final long minus(long value, long other) {
        return ((long) (((int) (value >> 32)) - ((int) (other >> 32))) << 32)
                | ((((int) (value & 4294967295L)) - ((int) (other & 4294967295L))) & 4294967295L);
    }

    /**
     * For example, (3, 4) plus (1, -6) gives a high half of 4 and a low half of -2, stored as
     * 0x00000004FFFFFFFE.
     */
    public static final long plus(long value, long other) {
        return ((long) (((int) (value >> 32)) + ((int) (other >> 32))) << 32)
                | ((((int) (value & 4294967295L)) + ((int) (other & 4294967295L))) & 4294967295L);
    }

    public static String describe(long value) {
        return Texts.format((int) (value >> 32), "(", ", ", ")", (int) (value & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        PackedSize other = obj instanceof PackedSize ? (PackedSize) obj : null;
        // A null or non-PackedSize argument gives false; otherwise the longs are compared, which
        // is consistent with hashCode's Long.hashCode.
        return other != null && areEqual(packedValue, other.packedValue);
    }

    @Override
    public final int hashCode() {
        long value = packedValue;
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        long value = packedValue;
        return describe(value);
    }
}
