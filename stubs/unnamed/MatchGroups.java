// Stand-in for kotlin.text.MatchNamedGroupCollection: the groups of one match, read by name through Helpers.getGroup.
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.MatchResult;

public final class MatchGroups {
    public final MatchResult result;

    public MatchGroups(Matcher matcher) {
        this.result = matcher.toMatchResult();
    }
}
