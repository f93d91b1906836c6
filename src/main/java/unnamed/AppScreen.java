package unnamed;

/**
 * A screen of MainActivity's screen stack other than the history (HistoryScreen.INSTANCE): the
 * settings, the SIP debug log, or the account editor (accountId null for a new account).
 */
public final class AppScreen {
    public static final int SETTINGS = 1;
    public static final int SIP_DEBUG = 2;
    public static final int EDITOR = 4;

    public static final AppScreen SETTINGS_SCREEN = new AppScreen(SETTINGS, null);
    public static final AppScreen SIP_DEBUG_SCREEN = new AppScreen(SIP_DEBUG, null);

    public final int kind;
    public final String accountId;

    public AppScreen(int kind, String accountId) {
        this.kind = kind;
        this.accountId = accountId;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AppScreen && ((AppScreen) other).kind == this.kind
                && CoroutineUtils.areEqual(((AppScreen) other).accountId, this.accountId);
    }

    @Override
    public final int hashCode() {
        return this.kind * 31 + (this.accountId == null ? 0 : this.accountId.hashCode());
    }
}
