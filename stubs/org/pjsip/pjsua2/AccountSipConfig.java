// Stand-in for pjsua2's AccountSipConfig: proxies, transport and credentials of an account.
package org.pjsip.pjsua2;

public class AccountSipConfig {
    /**
     * Unlike pjsua2, there are no setters; callers fill these vectors.
     */
    private StringVector proxies = new StringVector();
    private int transportId = -1;
    private AuthCredInfoVector authCreds = new AuthCredInfoVector();

    public StringVector getProxies() {
        return this.proxies;
    }

    public int getTransportId() {
        return this.transportId;
    }

    public void setTransportId(int value) {
        this.transportId = value;
    }

    public AuthCredInfoVector getAuthCreds() {
        return this.authCreds;
    }
}
