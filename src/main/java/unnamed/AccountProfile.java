package unnamed;

import java.util.List;

/**
 * One SIP account as stored in config.json. transport is one of AccountConfigJson.TRANSPORTS,
 * srtpMode one of SRTP_MODES (JSON key "srtp"), codecs a list of CodecSetting in priority order.
 */
public final class AccountProfile {
    public final String id;
    public final String name;
    public final boolean enabled;
    public final String username;
    public final String authUsername;
    public final String domain;
    /** SIP display name put in front of the identity URI; empty for none. */
    public final String displayName;
    public final String proxy;
    public final String transport;
    public final String srtpMode;
    public final boolean register;
    public final List codecs;
    public final DialRules dialRules;
    public final AccountOptions nat;

    public AccountProfile(String id, String name, boolean enabled, String username, String authUsername, String domain, String displayName, String proxy, String transport, String srtpMode, boolean register, List codecs, DialRules dialRules, AccountOptions nat) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.username = username;
        this.authUsername = authUsername;
        this.domain = domain;
        this.displayName = displayName;
        this.proxy = proxy;
        this.transport = transport;
        this.srtpMode = srtpMode;
        this.register = register;
        this.codecs = codecs;
        this.dialRules = dialRules;
        this.nat = nat;
    }

    /**
     * A set bit in mask keeps that field from account, a clear bit takes the argument. Bits: 1 id,
     * 2 name, 4 enabled, 8 username, 16 authUsername, 32 domain, 64 displayName, 128 proxy, 256
     * transport, 512 srtpMode, 1024 register, 2048 codecs, 4096 dialRules, 8192 nat.
     */
    public static AccountProfile copy$default(AccountProfile account, String id, String name, boolean enabled, String username, String authUsername, String domain, String displayName, String proxy, String transport, String srtpMode, boolean register, List codecs, DialRules dialRules, AccountOptions nat, int mask) {
        return new AccountProfile(
                (mask & 1) != 0 ? account.id : id,
                (mask & 2) != 0 ? account.name : name,
                (mask & 4) != 0 ? account.enabled : enabled,
                (mask & 8) != 0 ? account.username : username,
                (mask & 16) != 0 ? account.authUsername : authUsername,
                (mask & 32) != 0 ? account.domain : domain,
                (mask & 64) != 0 ? account.displayName : displayName,
                (mask & 128) != 0 ? account.proxy : proxy,
                (mask & 256) != 0 ? account.transport : transport,
                (mask & 512) != 0 ? account.srtpMode : srtpMode,
                (mask & 1024) != 0 ? account.register : register,
                (mask & 2048) != 0 ? account.codecs : codecs,
                (mask & 4096) != 0 ? account.dialRules : dialRules,
                (mask & 8192) != 0 ? account.nat : nat);
    }

    /**
     * The name the user gave the account, or "username@domain" when that is empty. Used in logs
     * and in the account pickers.
     */
    public final String label() {
        if (this.name.length() > 0) {
            return this.name;
        }
        return this.username + "@" + this.domain;
    }

    /**
     * The same text as label(); the account-for-calls picker lists accounts by it.
     */
    public final String displayName() {
        return this.label();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountProfile)) {
            return false;
        }
        AccountProfile other = (AccountProfile) obj;
        return this.id.equals(other.id) && this.name.equals(other.name) && this.enabled == other.enabled
                && this.username.equals(other.username) && this.authUsername.equals(other.authUsername)
                && this.domain.equals(other.domain) && this.displayName.equals(other.displayName)
                && this.proxy.equals(other.proxy) && this.transport.equals(other.transport)
                && this.srtpMode.equals(other.srtpMode) && this.register == other.register
                && this.codecs.equals(other.codecs) && this.dialRules.equals(other.dialRules) && this.nat.equals(other.nat);
    }

    @Override
    public final int hashCode() {
        int h = this.id.hashCode();
        h = (h * 31) + this.name.hashCode();
        h = (h * 31) + Boolean.hashCode(this.enabled);
        h = (h * 31) + this.username.hashCode();
        h = (h * 31) + this.authUsername.hashCode();
        h = (h * 31) + this.domain.hashCode();
        h = (h * 31) + this.displayName.hashCode();
        h = (h * 31) + this.proxy.hashCode();
        h = (h * 31) + this.transport.hashCode();
        h = (h * 31) + this.srtpMode.hashCode();
        h = (h * 31) + Boolean.hashCode(this.register);
        h = (h * 31) + this.codecs.hashCode();
        h = (h * 31) + this.dialRules.hashCode();
        return (h * 31) + this.nat.hashCode();
    }
}
