package unnamed;

import android.net.Uri;

/**
 * Turns the data of a CALL, VIEW or DIAL intent ("tel:+420%20123", "sip:bob@example.com") into
 * the number or address to dial.
 */
public final class PhoneNumbers {
    /** The visual separators of a tel: number (RFC 3966): spaces, dashes, dots, parentheses. */
    public static final TextPattern PATTERN = new TextPattern("[\\s\\-.()]");

    /** Decodes the URI and drops a tel:, sip: or sips: scheme; a tel: number loses its separators. */
    public static String normalize(String uri) {
        String text = Uri.decode(uri).trim();
        String lower = text.toLowerCase(java.util.Locale.ROOT);
        if (lower.startsWith("tel:")) {
            return PATTERN.replace(text.substring(4), "");
        }
        if (lower.startsWith("sip:")) {
            return text.substring(4);
        }
        if (lower.startsWith("sips:")) {
            return text.substring(5);
        }
        return text;
    }
}
