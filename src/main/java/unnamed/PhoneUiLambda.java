package unnamed;

import org.mirevel.android.MireVelApp;

/**
 * Kind 1: the account editor's restart block (composer, flags): runs AccountEditor again with the
 * same arguments.
 */
public final class PhoneUiLambda implements Combiner {
    public MireVelApp app;
    public String accountId;
    public Callback onDone;
    public final byte kind;

    public PhoneUiLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        AccountScreenKt.AccountEditor(this.app, this.accountId, this.onDone, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
