package unnamed;

/**
 * One SIP message from the pjsip message log: when and where it went, its text and the header
 * values the debug screen filters on.
 */
public final class SipMessageRecord {
    public long time;
    public String direction;
    public String transport;
    public String address;
    public String text;
    public String firstLine;
    public String cseqMethod;
    public int statusCode;
    public String callId;
    public String from;
    public String to;
}
