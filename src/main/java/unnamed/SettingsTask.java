package unnamed;

/**
 * Commands on the sip thread: kind 0 ("settings") applies changed settings to the engine; kind 1
 * ("reregister") registers every account with a registrar anew, e.g. after a network change.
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
        SipEngine engine = this.engine;
        if (this.kind == 0) {
            engine.updateAccounts(this.settings);
            return Unit.INSTANCE;
        }
        for (Object item : engine.accountsById.values()) {
            SipAccount account = (SipAccount) item;
            // One failing account does not keep the others from registering.
            if (account.profile.register) {
                try {
                    account.setRegistration(true);
                } catch (Exception e) {
                    engine.logger.append(1, "account " + account.profile.label() + ": " + SipConstants.errorReason(e));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
