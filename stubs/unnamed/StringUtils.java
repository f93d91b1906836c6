// Stand-in for kotlin.text helpers (isBlank, replace).
package unnamed;

public final class StringUtils {
    /**
     * Java whitespace rules: U+00A0 alone is not blank, unlike Kotlin.
     */
    public static boolean isBlank(CharSequence text) {
        return TextOps.isBlank(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
