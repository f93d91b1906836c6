// Stand-in for pjsua2's OnRegStateParam: the outcome of a REGISTER (SIP code and reason).
package org.pjsip.pjsua2;

public class OnRegStateParam {
    private int code;
    private String reason;
    private int expiration;

    OnRegStateParam(int code, String reason, int expiration) {
        this.code = code;
        this.reason = reason;
        this.expiration = expiration;
    }

    public int getCode() {
        return this.code;
    }

    public String getReason() {
        return this.reason;
    }

    public int getExpiration() {
        return this.expiration;
    }
}
