// Stand-in for kotlin.text helpers under another name (toIntOrNull, replace).
package unnamed;

public final class Parsing {
    public static Integer toIntOrNull(int radix, String text) {
        return NumberParsing.toIntOrNull(radix, text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
