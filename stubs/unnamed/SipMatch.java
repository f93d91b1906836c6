// Stand-in for kotlin.text.MatchResult: the matched value and its groups.
package unnamed;

import java.util.regex.Matcher;

public final class SipMatch {
    public final String value;
    public final MatchGroups groups;

    public SipMatch(Matcher matcher) {
        this.value = matcher.group();
        this.groups = new MatchGroups(matcher);
    }
}
