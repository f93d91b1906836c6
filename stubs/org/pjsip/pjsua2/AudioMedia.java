// Stand-in for pjsua2's AudioMedia: a conference-bridge port; connections and levels are kept, no sound is played.
package org.pjsip.pjsua2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AudioMedia {
    final Set<AudioMedia> sinks = new CopyOnWriteArraySet<AudioMedia>();
    volatile float rxLevel = 1.0f;
    volatile float txLevel = 1.0f;

    public void startTransmit(AudioMedia sink) throws Exception {
        this.sinks.add(sink);
    }

    public void stopTransmit(AudioMedia sink) throws Exception {
        this.sinks.remove(sink);
    }

    public void adjustRxLevel(float level) throws Exception {
        this.rxLevel = level;
    }

    public void adjustTxLevel(float level) throws Exception {
        this.txLevel = level;
    }

    // Not pjsua2 API: what the stand-in keeps, for tests to read (the level last set, and the
    // bridge connections).
    public float getAdjustRxLevel() {
        return this.rxLevel;
    }

    public float getAdjustTxLevel() {
        return this.txLevel;
    }

    public boolean isTransmittingTo(AudioMedia sink) {
        return this.sinks.contains(sink);
    }
}
