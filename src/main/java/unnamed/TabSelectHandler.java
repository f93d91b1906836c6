package unnamed;

/**
 * Stores a chosen index in state (kind 14: the SIP debug account filter).
 */
public final class TabSelectHandler implements Function1 {
    public IntState state;
    public final byte kind;

    public TabSelectHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        this.state.setIntValue(((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
