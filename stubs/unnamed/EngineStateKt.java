// Stand-in for kotlin.ranges helpers (until, coerceIn); Compose helpers under this name are added by their owners.
package unnamed;

public final class EngineStateKt {
    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IntRange(0, -1) : new IntRange(start, end - 1);
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }
}
