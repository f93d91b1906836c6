package unnamed;

/**
 * Call event for the Telecom call: answer.
 */
public final class AnswerEvent {
    public static final AnswerEvent INSTANCE = new AnswerEvent();

    private AnswerEvent() {
    }
}
