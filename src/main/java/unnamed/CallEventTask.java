package unnamed;

import org.pjsip.pjsua2.Call;

/**
 * Kind 8: deletes the pjsua2 call of a removed session. It runs as a later task on the sip thread
 * because pjsua2 does not allow deleting a call inside its own callback.
 */
public final class CallEventTask implements Runnable {
    public final byte kind;
    public CallSession target;

    public CallEventTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        CallSession session = this.target;
        Call call = session.call;
        if (call != null) {
            session.call = null;
            call.delete();
        }
    }
}
