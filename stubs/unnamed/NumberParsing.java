// Stand-in for kotlin.text.toIntOrNull(radix): the number, or null when the text is not one.
package unnamed;

public final class NumberParsing {
    public static Integer toIntOrNull(int radix, String text) {
        try {
            return Integer.valueOf(Integer.parseInt(text, radix));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
