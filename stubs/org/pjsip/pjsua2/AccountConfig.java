// Stand-in for pjsua2's AccountConfig: an account's identity and its sub-configurations.
package org.pjsip.pjsua2;

public class AccountConfig {
    private String idUri = "";
    /**
     * Unlike pjsua2, only these four sub-configurations exist, with getters but no setters.
     */
    private AccountRegConfig regConfig = new AccountRegConfig();
    private AccountSipConfig sipConfig = new AccountSipConfig();
    private AccountMediaConfig mediaConfig = new AccountMediaConfig();
    private AccountNatConfig natConfig = new AccountNatConfig();

    public String getIdUri() {
        return this.idUri;
    }

    public void setIdUri(String value) {
        this.idUri = value;
    }

    public AccountRegConfig getRegConfig() {
        return this.regConfig;
    }

    public AccountSipConfig getSipConfig() {
        return this.sipConfig;
    }

    public AccountMediaConfig getMediaConfig() {
        return this.mediaConfig;
    }

    public AccountNatConfig getNatConfig() {
        return this.natConfig;
    }
}
