// Stand-in for kotlin.text.Regex: a compiled pattern; match is Regex.find (the first match anywhere, or null).
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SipPattern {
    public final Pattern nativePattern;

    public SipPattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    public static SipMatch match(SipPattern regex, CharSequence input) {
        Matcher matcher = regex.nativePattern.matcher(input);
        return matcher.find() ? new SipMatch(matcher) : null;
    }
}
