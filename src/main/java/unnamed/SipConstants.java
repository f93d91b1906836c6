package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.pjsip.pjsua2.pjsip_transport_type_e;

/**
 * Setting labels mapped to pjsip numbers, and the readable reason of a pjsua2 failure.
 */
public final class SipConstants {
    /** Transport label (AccountConfigJson.TRANSPORTS) to pjsip_transport_type_e. */
    public static final Map transportTypes = new LinkedHashMap();
    /** SRTP mode label to pjmedia_srtp_use. */
    public static final Map srtpModes = new LinkedHashMap();
    /** TURN transport label to pj_turn_tp_type. */
    public static final Map turnConnTypes = new LinkedHashMap();

    static {
        transportTypes.put("udp", Integer.valueOf(pjsip_transport_type_e.PJSIP_TRANSPORT_UDP));
        transportTypes.put("tcp", Integer.valueOf(pjsip_transport_type_e.PJSIP_TRANSPORT_TCP));
        transportTypes.put("tls", Integer.valueOf(pjsip_transport_type_e.PJSIP_TRANSPORT_TLS));
        srtpModes.put("disabled", Integer.valueOf(0));
        srtpModes.put("optional", Integer.valueOf(1));
        srtpModes.put("mandatory", Integer.valueOf(2));
        turnConnTypes.put("udp", Integer.valueOf(17));
        turnConnTypes.put("tcp", Integer.valueOf(6));
        turnConnTypes.put("tls", Integer.valueOf(255));
    }

    /** The failure's message, or its class name when it has none. */
    public static String errorReason(Throwable e) {
        String message = e.getMessage();
        return message != null && message.length() > 0 ? message : e.getClass().getSimpleName();
    }
}
