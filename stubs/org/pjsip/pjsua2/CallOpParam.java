// Stand-in for pjsua2's CallOpParam: options of a call operation (status code, reason, call setting).
package org.pjsip.pjsua2;

public class CallOpParam {
    private int statusCode;
    private String reason = "";
    private CallSetting opt = new CallSetting();

    public CallOpParam(boolean useDefaultCallSetting) {
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public void setStatusCode(int value) {
        this.statusCode = value;
    }

    public String getReason() {
        return this.reason;
    }

    public void setReason(String value) {
        this.reason = value;
    }

    public CallSetting getOpt() {
        return this.opt;
    }
}
