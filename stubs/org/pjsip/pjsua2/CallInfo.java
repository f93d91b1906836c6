// Stand-in for pjsua2's CallInfo: a snapshot of a call's state, URIs, last status and media.
package org.pjsip.pjsua2;

public class CallInfo {
    String remoteUri = "";
    int state;
    int lastStatusCode;
    String lastReason = "";
    CallMediaInfoVector media = new CallMediaInfoVector();

    CallInfo() {
    }

    public String getRemoteUri() {
        return this.remoteUri;
    }

    public int getState() {
        return this.state;
    }

    public int getLastStatusCode() {
        return this.lastStatusCode;
    }

    public String getLastReason() {
        return this.lastReason;
    }

    public CallMediaInfoVector getMedia() {
        return this.media;
    }
}
