package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.mirevel.android.MireVelApp;

/**
 * The account editor's save button: stores the SIP and TURN passwords first (the engine's
 * account fingerprint reads them), then saves the account with the edited codec list and the
 * default flag through app.applySettings, then calls onDone.
 */
public final class AccountSwitchCallback implements Callback {
    public final MireVelApp app;
    public final Callback onDone;
    public final MutableState account;
    public final MutableState codecs;
    public final MutableState sipPassword;
    public final MutableState turnPassword;
    public final MutableState isDefault;

    public AccountSwitchCallback(MireVelApp app, Callback onDone, MutableState account, MutableState codecs, MutableState sipPassword, MutableState turnPassword, MutableState isDefault) {
        this.app = app;
        this.onDone = onDone;
        this.account = account;
        this.codecs = codecs;
        this.sipPassword = sipPassword;
        this.turnPassword = turnPassword;
        this.isDefault = isDefault;
    }

    @Override
    public final Object invoke() {
        AccountProfile edited = (AccountProfile) this.account.getValue();
        List codecs = (List) this.codecs.getValue();
        // The editor lists only codecs the running engine offers; before the engine has started
        // that list is empty, and the account keeps the codecs it had.
        if (codecs.isEmpty()) {
            codecs = edited.codecs;
        }
        // Engine codecs that the editor adds disabled, and that the account did not list, are not
        // saved: disabled and absent mean the same, so a save that changes nothing does not
        // reconfigure (and re-register) the account.
        ArrayList kept = new ArrayList();
        for (Object codec : codecs) {
            String id = ((CodecSetting) codec).id;
            if (((CodecSetting) codec).enabled || edited.codecs.stream().anyMatch(c -> ((CodecSetting) c).id.equals(id))) {
                kept.add(codec);
            }
        }
        // The transport picker shows upper-case labels; the settings hold lower-case values.
        String transport = edited.transport.toLowerCase(Locale.ROOT);
        AccountProfile saved = AccountProfile.copy$default(edited, null, null, false, null, null, null, null, null, transport, null, false, kept, null, null, 16383 & ~256 & ~2048);
        PreferenceStore passwords = this.app.getPasswords();
        passwords.putString(saved.id, "sip", (String) this.sipPassword.getValue());
        passwords.putString(saved.id, "turn", (String) this.turnPassword.getValue());
        SettingsUpdate update = new SettingsUpdate((byte) 0);
        update.account = saved;
        update.makeDefault = ((Boolean) this.isDefault.getValue()).booleanValue();
        VarHandle.storeStoreFence();
        this.app.applySettings(update);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
