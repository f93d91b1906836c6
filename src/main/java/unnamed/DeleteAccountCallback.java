package unnamed;

import java.lang.invoke.VarHandle;

import org.mirevel.android.MireVelApp;

/**
 * Confirm action of the account editor's delete dialog: removes the account from the settings and
 * its stored passwords, hides the dialog and leaves the editor through onDone.
 */
public final class DeleteAccountCallback implements Callback {
    public MireVelApp app;
    public Callback onDone;
    public MutableState showDialog;
    public MutableState account;

    @Override
    public final Object invoke() {
        AccountProfile account = (AccountProfile) this.account.getValue();
        SettingsUpdate update = new SettingsUpdate((byte) 1);
        update.account = account;
        VarHandle.storeStoreFence();
        this.app.applySettings(update);
        PreferenceStore.removeGroup(this.app.getPasswords(), account.id);
        this.showDialog.setValue(Boolean.FALSE);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
