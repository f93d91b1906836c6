package unnamed;

/**
 * A readable name from a SIP or tel URI: the user part ("sip:bob@host" gives "bob"), or the whole
 * text when it has none.
 */
public final class NameFormatter {
    public static final SipPattern PATTERN = new SipPattern("^(?:sips?|tel):([^@;>]+)");

    public static String fromUri(String uri) {
        SipMatch match = SipPattern.match(PATTERN, uri);
        return match != null ? match.groups.result.group(1) : uri;
    }
}
