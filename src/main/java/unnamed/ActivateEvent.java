package unnamed;

/**
 * Call event for the Telecom call: activate.
 */
public final class ActivateEvent {
    public static final ActivateEvent INSTANCE = new ActivateEvent();

    private ActivateEvent() {
    }
}
