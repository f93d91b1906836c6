package unnamed;

/**
 * A click that writes a state, kind picking what: 1 and 28 hide (false: the editor's delete dialog,
 * the main menu), 27 and 26 show (true: the main menu, the volume dialog), 8 clears the debug
 * filter text, 16 is the dropdown anchor's focus change and writes nothing.
 */
public final class ActionCallback implements Callback {
    public MutableState state;
    public final byte kind;

    public ActionCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                this.state.setValue("");
                break;
            case 16:
                break;
            case 26:
            case 27:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
