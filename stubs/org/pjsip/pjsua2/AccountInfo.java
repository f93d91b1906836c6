// Stand-in for pjsua2's AccountInfo: an account's registration state.
package org.pjsip.pjsua2;

public class AccountInfo {
    /**
     * pjsua2's AccountInfo also carries id, URI, expiry and status text.
     */
    private boolean regIsActive;
    private int regStatus;

    AccountInfo(boolean regIsActive, int regStatus) {
        this.regIsActive = regIsActive;
        this.regStatus = regStatus;
    }

    public boolean getRegIsActive() {
        return this.regIsActive;
    }

    public int getRegStatus() {
        return this.regStatus;
    }
}
