package unnamed;

import org.mirevel.android.MireVelApp;

/**
 * Kind 2: a history row's call-back button: calls the row's remote address again from the row's
 * account (first is the app, second the CallRecord).
 */
public final class ActionLambda implements Callback, Action {
    public Object first;
    public Object second;
    public final byte kind;

    public ActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MireVelApp app = (MireVelApp) this.first;
        CallRecord call = (CallRecord) this.second;
        app.placeCall(call.remoteUri, call.accountId);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object unused) {
        return invoke();
    }
}
