/*
 * Applies a status result to a call: it records a status line such as "200 OK", completes the call
 * on a successful 2xx response, then refreshes the engine state. It then posts a kind 3 update
 * carrying a fresh snapshot to the UI.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StatusRunnable implements Runnable {

    public SipCall owner;
    public int status;
    public String message;
    public boolean success;

    @Override
    public final void run() {
        SipCall owner = this.owner;
        int status = this.status;
        String message = this.message;
        boolean success = this.success;

        CallSession call = owner.call;
        SipEngine handler = call.handler;
        call.statusLine = status + " " + message;
        if (success && 200 <= status && status < 300) {
            call.complete();
        }
        handler.updateState();
        CallSnapshot snapshot = call.snapshot();
        CallUpdateAction msgStat = new CallUpdateAction((byte) 3);
        msgStat.snapshot = snapshot;
        // Orders the snapshot field write before the action is handed to the UI thread.
        VarHandle.storeStoreFence();
        handler.postToUi(msgStat);
    }

}
