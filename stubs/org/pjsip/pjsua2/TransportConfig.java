// Stand-in for pjsua2's TransportConfig: the local port of a transport (0 = any free port).
package org.pjsip.pjsua2;

public class TransportConfig {
    private long port;

    public long getPort() {
        return this.port;
    }

    public void setPort(long value) {
        this.port = value;
    }
}
