// Stand-in for pjsua2's CallSetting: call options (flag PJSUA_CALL_UNHOLD resumes a held call on reinvite).
package org.pjsip.pjsua2;

public class CallSetting {
    private long flag;
    private long audioCount = 1;

    public long getFlag() {
        return this.flag;
    }

    public void setFlag(long value) {
        this.flag = value;
    }
}
