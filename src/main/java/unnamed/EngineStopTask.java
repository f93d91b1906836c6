package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.Endpoint;

/**
 * Kind 0, the "stop" command on the sip thread: ends the calls, removes the accounts, destroys the
 * endpoint and publishes a stopped state, so that a later "start" builds everything again.
 */
public final class EngineStopTask implements Callback {
    public final byte kind;
    public SipEngine engine;

    public EngineStopTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SipEngine engine = this.engine;
        ArrayList sessions = new ArrayList(engine.calls);
        engine.calls.clear();
        for (Object item : sessions) {
            CallSession session = (CallSession) item;
            SipCall call = session.call;
            session.call = null;
            if (call != null) {
                try {
                    call.hangup(new CallOpParam(true));
                } catch (Exception e) {
                    // the endpoint goes away below anyway
                }
                call.delete();
            }
            session.update(null);
            CallUpdateAction action = new CallUpdateAction((byte) 0);
            action.snapshot = session.snapshot();
            engine.postToUi(action);
        }
        CallTonePlayer tones = engine.uiState;
        if (tones != null) {
            tones.stopTone();
            engine.uiState = null;
        }
        for (Object item : engine.accountsById.values()) {
            SipAccount account = (SipAccount) item;
            account.shutdown();
            account.delete();
        }
        engine.accountsById.clear();
        engine.errorsById.clear();
        engine.registrationsById.clear();
        engine.transportIds.clear();
        engine.stunServer = Collections.emptyList();
        engine.audioLevels = null;
        Endpoint endpoint = engine.endpoint;
        // Cleared first: "start" initialises only while no endpoint is stored.
        engine.endpoint = null;
        if (endpoint != null) {
            try {
                endpoint.libDestroy();
            } catch (Exception e) {
                engine.logger.append(1, "cannot destroy the endpoint: " + SipConstants.errorReason(e));
            }
            endpoint.delete();
        }
        engine.engineListener = null;
        engine.stateFlow.setValue(new EngineState());
        return Unit.INSTANCE;
    }
}
