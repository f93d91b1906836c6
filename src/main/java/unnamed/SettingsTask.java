package unnamed;

/**
 * Kind 0, the "settings" command on the sip thread: applies changed settings to the engine.
 */
public final class SettingsTask implements Callback {
    public final byte kind;
    public SipEngine engine;
    public AccountSettings settings;

    public SettingsTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.engine.updateAccounts(this.settings);
        return Unit.INSTANCE;
    }
}
