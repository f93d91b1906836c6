package unnamed;

/**
 * What an account was last configured with: the account settings and its stored SIP and TURN
 * passwords. Equal fingerprints mean the pjsua2 account needs no new configuration.
 */
public final class AccountFingerprint {
    public final AccountProfile account;
    public final String sipPassword;
    public final String turnPassword;

    public AccountFingerprint(AccountProfile account, String sipPassword, String turnPassword) {
        this.account = account;
        this.sipPassword = sipPassword;
        this.turnPassword = turnPassword;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountFingerprint)) {
            return false;
        }
        AccountFingerprint that = (AccountFingerprint) other;
        return CoroutineUtils.areEqual(this.account, that.account) && CoroutineUtils.areEqual(this.sipPassword, that.sipPassword)
                && CoroutineUtils.areEqual(this.turnPassword, that.turnPassword);
    }

    @Override
    public final int hashCode() {
        int result = this.account.hashCode() * 31 + (this.sipPassword == null ? 0 : this.sipPassword.hashCode());
        return result * 31 + (this.turnPassword == null ? 0 : this.turnPassword.hashCode());
    }

    @Override
    public final String toString() {
        // The passwords are left out on purpose.
        return "AccountFingerprint(account=" + this.account + ")";
    }
}
