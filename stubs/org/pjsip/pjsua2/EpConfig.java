// Stand-in for pjsua2's EpConfig: the endpoint settings that libInit reads.
package org.pjsip.pjsua2;

public class EpConfig {
    private UaConfig uaConfig = new UaConfig();
    private LogConfig logConfig = new LogConfig();
    private MediaConfig medConfig = new MediaConfig();

    public UaConfig getUaConfig() {
        return this.uaConfig;
    }

    public LogConfig getLogConfig() {
        return this.logConfig;
    }

    public MediaConfig getMedConfig() {
        return this.medConfig;
    }
}
