// Stand-in for pjsua2's OnRegStateParam: the outcome of a REGISTER (SIP code and reason).
package org.pjsip.pjsua2;

public class OnRegStateParam {
    private int code;
    private String reason;

    OnRegStateParam(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return this.code;
    }

    public String getReason() {
        return this.reason;
    }
}
