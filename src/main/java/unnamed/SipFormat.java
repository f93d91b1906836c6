package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The pjsip message log format: "TX 512 bytes Request msg INVITE/cseq=1 (tdta0x1) to UDP
 * 127.0.0.1:5060:", the message, then "--end msg--".
 */
public final class SipFormat {
    public static final SipPattern PATTERN = new SipPattern(
            "(?s)(?<dir>TX|RX) \\d+ bytes .*? (?:to|from) (?<transport>\\S+) (?<addr>\\S+?):\\r?\\n(?<msg>.*?)\\s*(?:--end msg--|\\z)");

    /** Compact SIP header names (RFC 3261 7.3.3 and extensions) to their full lowercase names. */
    public static final Map headerAliases = new LinkedHashMap();

    static {
        String[] pairs = {"i", "call-id", "f", "from", "t", "to", "m", "contact", "v", "via", "l", "content-length",
                "c", "content-type", "e", "content-encoding", "k", "supported", "s", "subject", "o", "event",
                "r", "refer-to", "b", "referred-by", "u", "allow-events", "x", "session-expires"};
        for (int i = 0; i < pairs.length; i += 2) {
            headerAliases.put(pairs[i], pairs[i + 1]);
        }
    }

    /** Local time of day with milliseconds, e.g. "14:03:07.250". */
    public static String formatTime(long time) {
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT).format(new Date(time));
    }
}
