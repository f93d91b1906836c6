// Stand-in for pjsua2's AccountInfo: an account's registration state.
package org.pjsip.pjsua2;

public class AccountInfo {
    private int id;
    private String uri;
    private boolean regIsActive;
    private int regStatus;
    private String regStatusText;
    private int regExpiresSec;

    AccountInfo(int id, String uri, boolean regIsActive, int regStatus, String regStatusText, int regExpiresSec) {
        this.id = id;
        this.uri = uri;
        this.regIsActive = regIsActive;
        this.regStatus = regStatus;
        this.regStatusText = regStatusText;
        this.regExpiresSec = regExpiresSec;
    }

    public int getId() {
        return this.id;
    }

    public String getUri() {
        return this.uri;
    }

    public boolean getRegIsActive() {
        return this.regIsActive;
    }

    public int getRegStatus() {
        return this.regStatus;
    }

    public String getRegStatusText() {
        return this.regStatusText;
    }

    public int getRegExpiresSec() {
        return this.regExpiresSec;
    }
}
