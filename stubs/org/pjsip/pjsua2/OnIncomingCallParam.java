// Stand-in for pjsua2's OnIncomingCallParam: the id of a new incoming call.
package org.pjsip.pjsua2;

public class OnIncomingCallParam {
    private int callId;

    OnIncomingCallParam(int callId) {
        this.callId = callId;
    }

    public int getCallId() {
        return this.callId;
    }
}
