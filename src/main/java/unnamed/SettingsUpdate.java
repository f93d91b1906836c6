package unnamed;

import java.util.ArrayList;

/**
 * One change to the settings, given to MireVelApp.applySettings: invoke(settings) returns the
 * settings with the change made. Kinds: 0 save account (replace the one with the same id, or add
 * it; the default flag makes it the default account or stops it being one), 1 delete account, 2
 * historyMaxEntries, 3 historyMaxDays, 4 ringtoneUri, 5 passwordBackend (index into PASSWORD_BACKENDS), 6
 * runInBackground, 7 autostart, 8 defaultAccount (the account used for calls), 9 the speaker, microphone
 * and ring levels (a float[3]).
 */
public final class SettingsUpdate implements Action {
    public final byte kind;
    public Object value;
    public AccountProfile account;
    public boolean makeDefault;

    public SettingsUpdate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        AccountSettings settings = (AccountSettings) arg;
        switch (this.kind) {
            case 0:
            case 1: {
                AccountProfile account = this.account;
                ArrayList accounts = new ArrayList(settings.accounts);
                int index = indexOf(accounts, account.id);
                if (index >= 0) {
                    accounts.remove(index);
                }
                if (this.kind == 0) {
                    accounts.add(index >= 0 ? index : accounts.size(), account);
                }
                String defaultAccount = settings.defaultAccount;
                if (this.makeDefault) {
                    defaultAccount = account.id;
                } else if (defaultAccount.equals(account.id)) {
                    defaultAccount = "";
                }
                // Keeps every field but defaultAccount (bit 2) and accounts (bit 2048).
                return AccountSettings.copy$default(settings, null, defaultAccount, false, false, 0, 0, 0, null, 0.0f, 0.0f, 0.0f, accounts, 4095 & ~2 & ~2048);
            }
            case 2:
                return AccountSettings.copy$default(settings, null, null, false, false, ((Number) this.value).intValue(), 0, 0, null, 0.0f, 0.0f, 0.0f, null, 4095 & ~16);
            case 3:
                return AccountSettings.copy$default(settings, null, null, false, false, 0, ((Number) this.value).intValue(), 0, null, 0.0f, 0.0f, 0.0f, null, 4095 & ~32);
            case 4:
                return AccountSettings.copy$default(settings, null, null, false, false, 0, 0, 0, (String) this.value, 0.0f, 0.0f, 0.0f, null, 4095 & ~128);
            case 5:
                return AccountSettings.copy$default(settings, (String) AccountConfigJson.PASSWORD_BACKENDS.get(((Number) this.value).intValue()), null, false, false, 0, 0, 0, null, 0.0f, 0.0f, 0.0f, null, 4095 & ~1);
            case 6:
                return AccountSettings.copy$default(settings, null, null, ((Boolean) this.value).booleanValue(), false, 0, 0, 0, null, 0.0f, 0.0f, 0.0f, null, 4095 & ~4);
            case 7:
                return AccountSettings.copy$default(settings, null, null, false, ((Boolean) this.value).booleanValue(), 0, 0, 0, null, 0.0f, 0.0f, 0.0f, null, 4095 & ~8);
            case 8:
                return AccountSettings.copy$default(settings, null, (String) this.value, false, false, 0, 0, 0, null, 0.0f, 0.0f, 0.0f, null, 4095 & ~2);
            default: {
                float[] levels = (float[]) this.value;
                return AccountSettings.copy$default(settings, null, null, false, false, 0, 0, 0, null, levels[0], levels[1], levels[2], null, 4095 & ~256 & ~512 & ~1024);
            }
        }
    }

    /** Position of the account with this id in the list, or -1. */
    public static int indexOf(ArrayList accounts, String id) {
        int size = accounts.size();
        for (int i = 0; i < size; i++) {
            if (((AccountProfile) accounts.get(i)).id.equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
