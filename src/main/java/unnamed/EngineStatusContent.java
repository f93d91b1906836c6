/*
 * Builds the account editor's delete-confirm button. It keeps one DeleteAccountCallback across
 * recompositions in the composer's remembered slot and hands it to a text button. A click removes
 * the account and its passwords, hides the dialog and calls onDone.
 */
package unnamed;

import org.mirevel.android.MireVelApp;

/**
 * Kind 0: the delete dialog's confirm button (composer, flags): "Delete" runs
 * DeleteAccountCallback (removes the account and its passwords, hides the dialog, leaves the
 * editor).
 */
public final class EngineStatusContent implements Combiner {
    public MireVelApp app;
    public Callback onDone;
    public MutableState showDialog;
    public MutableState account;
    public final byte kind;

    public EngineStatusContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        // Both checks always run because of the non-short-circuit |, so the composer records both
        // instances on every pass.
        boolean changed = composer.changedInstance(this.app) | composer.changedInstance(this.onDone);
        Object onClick = composer.rememberedValue();
        // A new callback is built only when app or onDone is a different instance, or when the
        // slot is still Slots.EMPTY on the first composition. Otherwise the remembered callback is
        // reused.
        if (changed || onClick == Slots.EMPTY) {
            DeleteAccountCallback delete = new DeleteAccountCallback();
            delete.app = this.app;
            delete.onDone = this.onDone;
            delete.showDialog = this.showDialog;
            delete.account = this.account;
            onClick = delete;
            composer.updateRememberedValue(onClick);
        }
        Widgets.textButton(composer, (Callback) onClick, true, new AppSlots((byte) 7), null);
        return Unit.INSTANCE;
    }
}
