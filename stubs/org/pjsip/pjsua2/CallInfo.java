// Stand-in for pjsua2's CallInfo: a snapshot of a call's state, URIs, last status and media.
package org.pjsip.pjsua2;

public class CallInfo {
    int id;
    int role;
    int accId;
    String callIdString = "";
    String localUri = "";
    String localContact = "";
    String remoteUri = "";
    String remoteContact = "";
    int state;
    String stateText = "";
    int lastStatusCode;
    String lastReason = "";
    CallMediaInfoVector media = new CallMediaInfoVector();

    CallInfo() {
    }

    public int getId() {
        return this.id;
    }

    public int getRole() {
        return this.role;
    }

    public int getAccId() {
        return this.accId;
    }

    public String getCallIdString() {
        return this.callIdString;
    }

    public String getLocalUri() {
        return this.localUri;
    }

    public String getLocalContact() {
        return this.localContact;
    }

    public String getRemoteUri() {
        return this.remoteUri;
    }

    public String getRemoteContact() {
        return this.remoteContact;
    }

    public int getState() {
        return this.state;
    }

    public String getStateText() {
        return this.stateText;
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
