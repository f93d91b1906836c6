package unnamed;

/**
 * Stores the typed text in state (kind 18: the SIP debug search field).
 */
public final class QueryChangeHandler implements Function1 {
    public MutableState state;
    public final byte kind;

    public QueryChangeHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
