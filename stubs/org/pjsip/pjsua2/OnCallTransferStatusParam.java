// Stand-in for pjsua2's OnCallTransferStatusParam: progress of a transfer, from the NOTIFYs of a REFER.
package org.pjsip.pjsua2;

public class OnCallTransferStatusParam {
    private int statusCode;
    private String reason;
    private boolean finalNotify;

    OnCallTransferStatusParam(int statusCode, String reason, boolean finalNotify) {
        this.statusCode = statusCode;
        this.reason = reason;
        this.finalNotify = finalNotify;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public String getReason() {
        return this.reason;
    }

    public boolean getFinalNotify() {
        return this.finalNotify;
    }
}
