package unnamed;

/**
 * Delivers one call snapshot to a CallEventListener. Kind 0 is "ended", 2 is "started", and every
 * other kind (1 updated, 3 transfer progress) is "updated".
 */
public final class CallUpdateAction implements Function1 {
    public final byte kind;
    public CallSnapshot snapshot;

    public CallUpdateAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        CallEventListener listener = (CallEventListener) arg0;
        switch (this.kind) {
            case 0:
                listener.onCallEnded(this.snapshot);
                break;
            case 2:
                listener.onCallStarted(this.snapshot);
                break;
            default:
                listener.onCallUpdated(this.snapshot);
                break;
        }
        return Unit.INSTANCE;
    }
}
