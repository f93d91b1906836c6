// Stand-in for pjsua2's AccountNatConfig: STUN/ICE/TURN settings of an account (kept, unused).
package org.pjsip.pjsua2;

/**
 * pjsua2's AccountNatConfig also has Contact, Via and SDP rewriting and SIP outbound settings,
 * which this stub lacks, so code that sets them will not compile against it.
 */
public class AccountNatConfig {
    private int sipStunUse;
    private int mediaStunUse;
    private boolean iceEnabled;
    private boolean turnEnabled;
    private String turnServer = "";
    private int turnConnType = 17;
    private String turnUserName = "";
    private int turnPasswordType;
    private String turnPassword = "";

    public int getSipStunUse() {
        return this.sipStunUse;
    }

    public void setSipStunUse(int value) {
        this.sipStunUse = value;
    }

    public int getMediaStunUse() {
        return this.mediaStunUse;
    }

    public void setMediaStunUse(int value) {
        this.mediaStunUse = value;
    }

    public boolean getIceEnabled() {
        return this.iceEnabled;
    }

    public void setIceEnabled(boolean value) {
        this.iceEnabled = value;
    }

    public boolean getTurnEnabled() {
        return this.turnEnabled;
    }

    public void setTurnEnabled(boolean value) {
        this.turnEnabled = value;
    }

    public String getTurnServer() {
        return this.turnServer;
    }

    public void setTurnServer(String value) {
        this.turnServer = value;
    }

    public int getTurnConnType() {
        return this.turnConnType;
    }

    public void setTurnConnType(int value) {
        this.turnConnType = value;
    }

    public String getTurnUserName() {
        return this.turnUserName;
    }

    public void setTurnUserName(String value) {
        this.turnUserName = value;
    }

    public int getTurnPasswordType() {
        return this.turnPasswordType;
    }

    public void setTurnPasswordType(int value) {
        this.turnPasswordType = value;
    }

    public String getTurnPassword() {
        return this.turnPassword;
    }

    public void setTurnPassword(String value) {
        this.turnPassword = value;
    }
}
