package unnamed;

/**
 * Call event for the Telecom call: deactivate.
 */
public final class DeactivateEvent {
    public static final DeactivateEvent INSTANCE = new DeactivateEvent();

    private DeactivateEvent() {
    }
}
