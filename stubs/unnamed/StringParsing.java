// Stand-in for kotlin.text.toIntOrNull(radix) under another name.
package unnamed;

public final class StringParsing {
    public static Integer toIntOrNull(int radix, String text) {
        return NumberParsing.toIntOrNull(radix, text);
    }
}
