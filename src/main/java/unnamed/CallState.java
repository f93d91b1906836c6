package unnamed;

/**
 * State of one call. The ordinals matter: AudioRouteController activates on 4 (ACTIVE) and 6
 * (REMOTE_HELD) and deactivates on 5 (HELD, held by this side).
 */
public enum CallState {
    INCOMING,
    CALLING,
    RINGING,
    CONNECTING,
    ACTIVE,
    HELD,
    REMOTE_HELD,
    ENDED
}
