package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable app-wide settings as stored in config.json. The no-argument form holds the defaults
 * that AccountConfigJson.parseConfig gives for an empty object; configToJson writes each field
 * under its snake_case name.
 */
public final class AccountSettings {
    public final String passwordBackend;
    /** Id of the account used when a call names none; empty when no default is chosen. */
    public final String defaultAccount;
    public final boolean runInBackground;
    public final boolean autostart;
    public final int historyMaxEntries;
    public final int historyMaxDays;
    public final int logLevel;
    public final String ringtoneUri;
    public final float speakerLevel;
    public final float micLevel;
    public final float ringLevel;
    /** Every configured account, enabled or not, as AccountProfile items. */
    public final List accounts;

    public AccountSettings() {
        this("keyring", "", true, false, 1000, 0, 3, "", 1.0f, 1.0f, 1.0f, new ArrayList());
    }

    public AccountSettings(String passwordBackend, String defaultAccount, boolean runInBackground, boolean autostart, int historyMaxEntries, int historyMaxDays, int logLevel, String ringtoneUri, float speakerLevel, float micLevel, float ringLevel, List accounts) {
        this.passwordBackend = passwordBackend;
        this.defaultAccount = defaultAccount;
        this.runInBackground = runInBackground;
        this.autostart = autostart;
        this.historyMaxEntries = historyMaxEntries;
        this.historyMaxDays = historyMaxDays;
        this.logLevel = logLevel;
        this.ringtoneUri = ringtoneUri;
        this.speakerLevel = speakerLevel;
        this.micLevel = micLevel;
        this.ringLevel = ringLevel;
        this.accounts = accounts;
    }

    /**
     * A set bit in mask keeps that field from settings, a clear bit takes the argument. Bits: 1
     * passwordBackend, 2 defaultAccount, 4 runInBackground, 8 autostart, 16 historyMaxEntries, 32
     * historyMaxDays, 64 logLevel, 128 ringtoneUri, 256 speakerLevel, 512 micLevel, 1024 ringLevel, 2048
     * accounts.
     */
    public static AccountSettings copy$default(AccountSettings settings, String passwordBackend, String defaultAccount, boolean runInBackground, boolean autostart, int historyMaxEntries, int historyMaxDays, int logLevel, String ringtoneUri, float speakerLevel, float micLevel, float ringLevel, List accounts, int mask) {
        return new AccountSettings(
                (mask & 1) != 0 ? settings.passwordBackend : passwordBackend,
                (mask & 2) != 0 ? settings.defaultAccount : defaultAccount,
                (mask & 4) != 0 ? settings.runInBackground : runInBackground,
                (mask & 8) != 0 ? settings.autostart : autostart,
                (mask & 16) != 0 ? settings.historyMaxEntries : historyMaxEntries,
                (mask & 32) != 0 ? settings.historyMaxDays : historyMaxDays,
                (mask & 64) != 0 ? settings.logLevel : logLevel,
                (mask & 128) != 0 ? settings.ringtoneUri : ringtoneUri,
                (mask & 256) != 0 ? settings.speakerLevel : speakerLevel,
                (mask & 512) != 0 ? settings.micLevel : micLevel,
                (mask & 1024) != 0 ? settings.ringLevel : ringLevel,
                (mask & 2048) != 0 ? settings.accounts : accounts);
    }

    /**
     * The enabled accounts, in list order. These are the ones the engine registers and the status
     * text counts.
     */
    public final ArrayList getAccounts() {
        ArrayList enabled = new ArrayList();
        for (Object item : this.accounts) {
            if (((AccountProfile) item).enabled) {
                enabled.add(item);
            }
        }
        return enabled;
    }

    /**
     * The account whose id is defaultAccount, or null when none matches.
     */
    public final AccountProfile getDefaultAccount() {
        return this.findAccount(this.defaultAccount);
    }

    /**
     * Searches every account, enabled or not; a null id matches none.
     */
    public final AccountProfile findAccount(String id) {
        if (id == null) {
            return null;
        }
        for (Object item : this.accounts) {
            AccountProfile account = (AccountProfile) item;
            if (account.id.equals(id)) {
                return account;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSettings)) {
            return false;
        }
        AccountSettings other = (AccountSettings) obj;
        return this.passwordBackend.equals(other.passwordBackend) && this.defaultAccount.equals(other.defaultAccount)
                && this.runInBackground == other.runInBackground && this.autostart == other.autostart
                && this.historyMaxEntries == other.historyMaxEntries && this.historyMaxDays == other.historyMaxDays && this.logLevel == other.logLevel
                && this.ringtoneUri.equals(other.ringtoneUri) && Float.compare(this.speakerLevel, other.speakerLevel) == 0
                && Float.compare(this.micLevel, other.micLevel) == 0 && Float.compare(this.ringLevel, other.ringLevel) == 0
                && this.accounts.equals(other.accounts);
    }

    @Override
    public final int hashCode() {
        int h = this.passwordBackend.hashCode();
        h = (h * 31) + this.defaultAccount.hashCode();
        h = (h * 31) + Boolean.hashCode(this.runInBackground);
        h = (h * 31) + Boolean.hashCode(this.autostart);
        h = (h * 31) + this.historyMaxEntries;
        h = (h * 31) + this.historyMaxDays;
        h = (h * 31) + this.logLevel;
        h = (h * 31) + this.ringtoneUri.hashCode();
        h = (h * 31) + Float.hashCode(this.speakerLevel);
        h = (h * 31) + Float.hashCode(this.micLevel);
        h = (h * 31) + Float.hashCode(this.ringLevel);
        return (h * 31) + this.accounts.hashCode();
    }
}
