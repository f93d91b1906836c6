// Stand-in for kotlin.text helpers (trim, substringBefore, lines, isBlank, indexOf, requireNonNegativeLimit).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TextOps {
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        // Character.isWhitespace excludes the no-break space U+00A0, which Kotlin's isWhitespace
        // counts, so trim and isBlank here keep or reject it where kotlin.text would not.
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }

    public static List lines(CharSequence text) {
        return Arrays.asList(text.toString().split("\r\n|\n|\r", -1));
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** indexOf$default(text, char): mask 6 leaves startIndex and ignoreCase at their defaults (0, false). */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return text.toString().indexOf(c, (mask & 2) != 0 ? 0 : startIndex);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        if (ignoreCase) {
            return text.toString().toLowerCase().indexOf(other.toLowerCase(), startIndex);
        }
        return text.toString().indexOf(other, startIndex);
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
