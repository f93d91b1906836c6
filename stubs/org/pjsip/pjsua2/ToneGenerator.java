// Stand-in for pjsua2's ToneGenerator: keeps the pattern and whether it is playing; makes no sound.
package org.pjsip.pjsua2;

/**
 * Only the pattern is kept and nothing plays, so a non-looping pattern never ends here: isBusy
 * stays true until stop or delete.
 */
public class ToneGenerator extends AudioMedia {
    private boolean created;
    private volatile ToneDescVector tones;
    private volatile boolean loop;

    public void createToneGenerator() throws Exception {
        this.created = true;
    }

    public void play(ToneDescVector tones, boolean loop) throws Exception {
        if (!this.created) {
            throw new Exception("tone generator not created");
        }
        this.tones = tones;
        this.loop = loop;
    }

    public void stop() throws Exception {
        this.tones = null;
    }

    public boolean isBusy() {
        return this.tones != null;
    }

    public void delete() {
        this.tones = null;
        this.created = false;
        this.sinks.clear();
    }
}
