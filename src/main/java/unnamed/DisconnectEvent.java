package unnamed;

/**
 * Call event for the Telecom call: disconnected, with an android.telecom.DisconnectCause code
 * (2 local, 5 missed, 6 rejected).
 */
public final class DisconnectEvent {
    public int cause;
}
