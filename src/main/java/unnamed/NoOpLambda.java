package unnamed;

/**
 * A callback that ignores its argument (kind 22: the read-only account field's onValueChange).
 */
public final class NoOpLambda implements Function1 {
    public final byte kind;

    public NoOpLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
