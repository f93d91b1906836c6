// Stand-in for pjsua2's UaConfig: user-agent settings (call limit, User-Agent header).
package org.pjsip.pjsua2;

public class UaConfig {
    private long maxCalls = 4;
    private String userAgent = "";

    public long getMaxCalls() {
        return this.maxCalls;
    }

    public void setMaxCalls(long value) {
        this.maxCalls = value;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public void setUserAgent(String value) {
        this.userAgent = value;
    }
}
