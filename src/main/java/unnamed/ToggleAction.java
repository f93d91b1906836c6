package unnamed;

/**
 * Closes something shown while state is true; kind 2 is the account picker's dismiss.
 */
public final class ToggleAction implements Callback {
    public MutableState state;
    public final byte kind;

    public ToggleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
