package unnamed;

/**
 * Kind 1: the settings' add-account button; calls callback with a null account id (a new account).
 */
public final class ContextCallback implements Callback {
    public Function1 callback;
    public final byte kind;

    public ContextCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
