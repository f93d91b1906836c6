// Stand-in for Kotlin data-class hashCode/toString helpers: (acc + hash(value)) * multiplier, and string building.
package unnamed;

public final class HashUtils {
    /** Updater.set for the compound key hash: remembers value and applies it through setter. */
    public static void updateKeyHash(int hash, Composer composer, int value, Combiner setter) {
        // This stores and applies on every call, while Compose does both only while inserting or
        // when the remembered value differs from hash, and Compose queues the setter through the
        // applier instead of calling it at once.
        composer.updateRememberedValue(hash);
        ViewLayoutNode node = composer.currentNode();
        if (node != null) {
            setter.invoke(node, value);
        }
    }

    public static void updateKey(int hash, Composer composer, int value, Combiner setter) { updateKeyHash(hash, composer, value, setter); }
    public static int mixBoolean(int acc, int multiplier, boolean value) { return (acc + Boolean.hashCode(value)) * multiplier; }
    public static int mixString(int acc, int multiplier, String value) { return (acc + (value == null ? 0 : value.hashCode())) * multiplier; }
    public static int mixInt(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }
    public static int mixFloat(float value, int acc, int multiplier) { return (acc + Float.hashCode(value)) * multiplier; }
    public static int mixLong(long value, int acc, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }
    public static int mix(float value, int acc, int multiplier) { return mixFloat(value, acc, multiplier); }
    public static int combine(int value, int acc, int multiplier) { return mixInt(value, acc, multiplier); }
    public static int hashWith(long value, int acc, int multiplier) { return mixLong(value, acc, multiplier); }
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder builder(String a, String b, String c, String d, String e) { return builderOf(a, b, c, d, e); }
    public static StringBuilder appendAll(StringBuilder builder, String a, String b, String c, String d) { return builder.append(a).append(b).append(c).append(d); }
    public static String concat(int value, String prefix, String suffix) { return prefix + value + suffix; }
    public static String concat(String a, String b, String c, String d, String e) { return a + b + c + d + e; }
    public static void restoreTransform(DrawContext drawContext, long previousSize) {}
}
