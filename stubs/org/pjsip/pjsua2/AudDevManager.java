// Stand-in for pjsua2's AudDevManager: there is no sound device, so only the null device exists.
package org.pjsip.pjsua2;

public class AudDevManager {
    private final AudioMedia playbackDevMedia = new AudioMedia();
    private final AudioMedia captureDevMedia = new AudioMedia();
    private boolean nullDev;

    public AudioMedia getPlaybackDevMedia() throws Exception {
        return this.playbackDevMedia;
    }

    public AudioMedia getCaptureDevMedia() throws Exception {
        return this.captureDevMedia;
    }

    public long getDevCount() {
        return 0L;
    }

    public void setNullDev() throws Exception {
        this.nullDev = true;
    }
}
