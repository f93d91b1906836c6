package unnamed;

import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.pjsua_call_media_status;

/**
 * Work run on the engine's "sip" thread (SipEngine.uiHandler). Kind 2 runs a posted command, 3
 * lists a new incoming call, 4 stores an account's registration result, 5 applies a call state
 * change and 6 a call media change reported by SipCall.
 */
public final class MainHandlerTask implements Runnable {
    public final byte kind;
    public Callback callback;
    public SipEngine owner;
    public Object argument;
    public Object target;
    public Object payload;

    public MainHandlerTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        SipEngine engine = this.owner;
        switch (this.kind) {
            case 2: {
                // A failing command is logged under its name and does not stop the thread.
                try {
                    this.callback.invoke();
                } catch (Throwable e) {
                    engine.logger.append(1, this.argument + " failed: " + SipConstants.errorReason(e));
                }
                return;
            }
            case 3: {
                SipCall call = (SipCall) this.target;
                engine.calls.add(call.call);
                // 180 Ringing tells the caller that the phone rings.
                try {
                    CallOpParam param = new CallOpParam(true);
                    param.setStatusCode(180);
                    call.answer(param);
                } catch (Exception e) {
                    engine.logger.append(1, "cannot send ringing: " + SipConstants.errorReason(e));
                }
                engine.updateState();
                engine.updateUiState();
                CallUpdateAction action = new CallUpdateAction((byte) 2);
                action.snapshot = (CallSnapshot) this.payload;
                engine.postToUi(action);
                return;
            }
            case 4: {
                SipAccount account = (SipAccount) this.target;
                String id = account.profile.id;
                // A result from an account that was removed or replaced meanwhile is dropped.
                if (engine.accountsById.get(id) == account) {
                    engine.errorsById.put(id, this.payload);
                    engine.updateState();
                }
                return;
            }
            case 5: {
                CallSession session = (CallSession) this.target;
                session.update((CallInfo) this.payload);
                engine.onCallEnded(session);
                return;
            }
            default: {
                CallSession session = (CallSession) this.target;
                int status = ((Integer) this.argument).intValue();
                session.media = (AudioMedia) this.payload;
                CallState state = session.state;
                if (state != CallState.ENDED) {
                    if (status == pjsua_call_media_status.PJSUA_CALL_MEDIA_LOCAL_HOLD) {
                        session.state = CallState.HELD;
                    } else if (status == pjsua_call_media_status.PJSUA_CALL_MEDIA_REMOTE_HOLD) {
                        session.state = CallState.REMOTE_HELD;
                    } else if (status == pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE
                            && (state == CallState.HELD || state == CallState.REMOTE_HELD)) {
                        session.state = CallState.ACTIVE;
                    }
                }
                try {
                    engine.updateAudioRouting();
                } catch (Exception e) {
                    engine.logger.append(1, "audio routing failed: " + SipConstants.errorReason(e));
                }
                engine.onCallEnded(session);
                return;
            }
        }
    }
}
