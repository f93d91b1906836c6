// Stand-in for pjsua2's AccountRegConfig: registrar URI and whether to register when the account is added.
package org.pjsip.pjsua2;

public class AccountRegConfig {
    private String registrarUri = "";
    private boolean registerOnAdd = true;

    public String getRegistrarUri() {
        return this.registrarUri;
    }

    public void setRegistrarUri(String value) {
        this.registrarUri = value;
    }

    public boolean getRegisterOnAdd() {
        return this.registerOnAdd;
    }

    public void setRegisterOnAdd(boolean value) {
        this.registerOnAdd = value;
    }
}
