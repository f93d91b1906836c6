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
}
