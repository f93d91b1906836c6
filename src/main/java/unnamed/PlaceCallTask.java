package unnamed;

import java.lang.invoke.VarHandle;

import org.pjsip.pjsua2.CallOpParam;

/**
 * Kind 2, the "call" command on the sip thread: places an outgoing call from the account with
 * accountId. A failure is logged and its reason handed to callback.
 */
public final class PlaceCallTask implements Callback {
    public final byte kind;
    public SipEngine engine;
    public String accountId;
    public String uri;
    public Function1 callback;

    public PlaceCallTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SipEngine engine = this.engine;
        SipAccount account = (SipAccount) engine.accountsById.get(this.accountId);
        if (account == null) {
            String reason = "account " + this.accountId + " is not available";
            engine.logger.append(1, "call " + this.uri + ": " + reason);
            this.callback.invoke(reason);
            return Unit.INSTANCE;
        }
        // A number or name without a host is called at the account's domain, with its dial rules.
        String uri = SipUris.dial(this.uri, account.profile);
        SipCall call = new SipCall(engine, account, false, -1);
        CallSession session = call.call;
        session.setRemote(uri);
        try {
            // Calls in progress are held first, as when answering.
            engine.holdOtherCalls(null);
            call.makeCall(uri, new CallOpParam(true));
        } catch (Exception e) {
            String reason = SipConstants.errorReason(e);
            engine.logger.append(1, "call " + uri + " failed: " + reason);
            call.delete();
            this.callback.invoke(reason);
            return Unit.INSTANCE;
        }
        engine.calls.add(session);
        engine.updateState();
        engine.updateUiState();
        CallUpdateAction action = new CallUpdateAction((byte) 2);
        action.snapshot = session.snapshot();
        VarHandle.storeStoreFence();
        engine.postToUi(action);
        return Unit.INSTANCE;
    }
}
