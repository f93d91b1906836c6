package unnamed;

import java.lang.invoke.VarHandle;

public final class StatusRunnable implements Runnable {

    public CallState owner;
    public int status;
    public String message;
    public boolean success;

    @Override
    public final void run() {
        CallState owner = this.owner;
        int status = this.status;
        String message = this.message;
        boolean success = this.success;

        CallSession call = owner.call;
        Handler handler = call.handler;
        call.statusLine = status + " " + message;
        // Only a 2xx status with success set completes the call.
        if (success && 200 <= status && status < 300) {
            call.complete();
        }
        handler.reset();
        CallSnapshot snapshot = call.snapshot();
        Message msgStat = new Message((byte) 3);
        msgStat.payload = snapshot;
        // The fence orders the payload write before the message is posted to the handler.
        VarHandle.storeStoreFence();
        handler.post(msgStat);
    }

}
