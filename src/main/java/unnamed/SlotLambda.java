/*
 * Two-argument callback that renders the stored slot with the stored callback, passing the
 * composer given first and changed flags from ChangedFlags.update(7).
 */
package unnamed;

public final class SlotLambda implements Combiner {

    public ContentSlot slot;
    public Callback callback;
    public final byte variant;

    public SlotLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches do the same thing, so variant does not change the result, and the second
        // argument is ignored.
        switch (this.variant) {
            case 0: {
                ContentSlot slot = this.slot;
                Callback callback = this.callback;
                Composer composer = (Composer) object;
                slot.render(callback, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            default: {
                ContentSlot slot2 = this.slot;
                Callback callback2 = this.callback;
                Composer composer2 = (Composer) object;
                slot2.render(callback2, composer2, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
        }
    }
}
