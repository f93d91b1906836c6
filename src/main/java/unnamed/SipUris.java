package unnamed;

/**
 * Turns dialled input into a SIP URI: a sip:/sips: URI stays as it is, a tel: URI or a phone number
 * loses its visual separators, and the rest gets "sip:". An input without a host is completed
 * with the account's domain when the call is placed.
 */
public final class SipUris {
    public static String format(String raw) {
        String text = raw.trim();
        String lower = text.toLowerCase(java.util.Locale.ROOT);
        if (lower.startsWith("sip:") || lower.startsWith("sips:")) {
            return text;
        }
        if (lower.startsWith("tel:")) {
            text = text.substring(4);
        }
        // "+420 123-456 (7)" dials as "+4201234567"
        if (text.matches("[0-9+*#\\s().-]+")) {
            text = text.replaceAll("[\\s().-]", "");
        }
        return "sip:" + text;
    }

    /**
     * Completes a URI without a host for the account: a dialled number gets the account's dial
     * rules (a leading "+" becomes plusReplacement when that is set, then prefix goes in front),
     * and the account's domain is added. With prefix "0" and replacement "00", "sip:+4912" gives
     * "sip:0004912@domain".
     */
    public static String dial(String uri, AccountProfile account) {
        if (uri.indexOf('@') >= 0) {
            return uri;
        }
        int colon = uri.indexOf(':') + 1;
        String user = uri.substring(colon);
        DialRules rules = account.dialRules;
        if (user.matches("\\+?[0-9*#]+")) {
            if (user.startsWith("+") && rules.plusReplacement.length() > 0) {
                user = rules.plusReplacement + user.substring(1);
            }
            user = rules.prefix + user;
        }
        return uri.substring(0, colon) + user + "@" + account.domain;
    }
}
