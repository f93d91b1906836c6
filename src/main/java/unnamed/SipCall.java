/*
 * Subclasses the pjsua2 Call and turns each call event into a task posted to the engine's
 * uiHandler. State and media changes become MainHandlerTask objects aimed at the CallSession, and
 * transfer status becomes a StatusRunnable. On the library thread, each callback only reads call
 * info and catches any failures, so a task is posted anyway.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;

import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.CallMediaInfo;
import org.pjsip.pjsua2.OnCallMediaStateParam;
import org.pjsip.pjsua2.OnCallStateParam;
import org.pjsip.pjsua2.OnCallTransferStatusParam;
import org.pjsip.pjsua2.pjmedia_type;
import org.pjsip.pjsua2.pjsua_call_media_status;

/**
 * The pjsua2 call of one CallSession. Its callbacks arrive on the library's thread; each reads what
 * it needs there and posts the change to the engine's "sip" thread.
 */
public final class SipCall extends Call {
    public final SipEngine engine;
    public CallSession call;

    public SipCall(SipEngine engine, SipAccount account, boolean incoming, int callId) {
        super(account, callId);
        this.engine = engine;
        // For an incoming call, the remote URI is read once here, before call is set.
        CallSession session = new CallSession(engine, account, this, incoming);
        if (incoming) {
            try {
                session.setRemote(getInfo().getRemoteUri());
            } catch (Exception e) {
                // the remote stays unknown
            }
        }
        this.call = session;
    }

    @Override
    public final void onCallState(OnCallStateParam prm) {
        // A failing getInfo still posts kind 5, with a null payload, so no state change is
        // dropped.
        CallInfo info;
        try {
            info = getInfo();
        } catch (Exception e) {
            info = null;
        }
        post(5, info, null);
    }

    @Override
    public final void onCallMediaState(OnCallMediaStateParam prm) {
        AudioMedia media = null;
        // status starts as NONE, so when no audio stream is listed or reading fails, kind 6
        // carries null media and NONE.
        int status = pjsua_call_media_status.PJSUA_CALL_MEDIA_NONE;
        try {
            for (CallMediaInfo info : getInfo().getMedia()) {
                if (info.getType() == pjmedia_type.PJMEDIA_TYPE_AUDIO) {
                    status = info.getStatus();
                    if (status == pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE
                            || status == pjsua_call_media_status.PJSUA_CALL_MEDIA_REMOTE_HOLD) {
                        // Only the first audio stream counts, and its media is fetched only when
                        // active or held by the remote.
                        media = getAudioMedia((int) info.getIndex());
                    }
                    break;
                }
            }
        } catch (Exception e) {
            this.engine.logger.append(1, "cannot read call media: " + SipConstants.errorReason(e));
        }
        post(6, media, Integer.valueOf(status));
    }

    @Override
    public final void onCallTransferStatus(OnCallTransferStatusParam prm) {
        StatusRunnable task = new StatusRunnable();
        task.owner = this;
        task.status = prm.getStatusCode();
        task.message = prm.getReason();
        task.success = prm.getFinalNotify();
        // The fence makes the fields written above visible before the task is handed to another
        // thread.
        VarHandle.storeStoreFence();
        this.engine.uiHandler.post(task);
    }

    /**
     * kind 5 carries a CallInfo and kind 6 an AudioMedia with its status as argument.
     */
    private void post(int kind, Object payload, Object argument) {
        Handler handler = this.engine.uiHandler;
        MainHandlerTask task = new MainHandlerTask((byte) kind);
        task.owner = this.engine;
        task.target = this.call;
        task.payload = payload;
        task.argument = argument;
        VarHandle.storeStoreFence();
        handler.post(task);
    }
}
