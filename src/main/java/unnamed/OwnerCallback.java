/*
 * Callback whose behaviour depends on a fixed variant: 0 returns the owner's current offset boxed
 * as Offset, and any other value sets the owner's active flag to false. state must be set before
 * invoke.
 */
package unnamed;

public final class OwnerCallback implements Callback {
    public Owner state;
    public final byte variant;

    public OwnerCallback(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Owner state = this.state;
        switch (this.variant) {
            case 0: {
                return Offset.box(((Offset) state.offset.getValue()).packedValue);
            }
            case 1: {
                state.active = false;
                return Unit.INSTANCE;
            }
            default: {
                state.active = false;
                return Unit.INSTANCE;
            }
        }
    }
}
