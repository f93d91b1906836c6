// Stand-in for kotlin.text.Regex: a compiled java.util.regex pattern.
package unnamed;

import java.util.regex.Pattern;

public final class TextPattern {
    public final Pattern nativePattern;

    public TextPattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    public String replace(CharSequence input, String replacement) {
        return this.nativePattern.matcher(input).replaceAll(replacement);
    }
}
