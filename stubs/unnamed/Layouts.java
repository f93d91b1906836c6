// Stand-in for kotlin.text.CharsKt (isWhitespace) and other library helpers read under the name Layouts.
package unnamed;

public final class Layouts {
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
