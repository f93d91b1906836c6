// Stand-in for pjsua2's AccountMediaConfig: SRTP settings of an account (kept, unused).
package org.pjsip.pjsua2;

public class AccountMediaConfig {
    private int srtpUse;
    private int srtpSecureSignaling;

    public int getSrtpUse() {
        return this.srtpUse;
    }

    public void setSrtpUse(int value) {
        this.srtpUse = value;
    }

    public int getSrtpSecureSignaling() {
        return this.srtpSecureSignaling;
    }

    public void setSrtpSecureSignaling(int value) {
        this.srtpSecureSignaling = value;
    }
}
