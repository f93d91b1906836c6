// Stand-in for pjsua2's MediaConfig: media settings (kept, unused: there is no media engine).
package org.pjsip.pjsua2;

public class MediaConfig {
    private boolean hasIoqueue;

    public boolean getHasIoqueue() {
        return this.hasIoqueue;
    }

    public void setHasIoqueue(boolean value) {
        this.hasIoqueue = value;
    }
}
