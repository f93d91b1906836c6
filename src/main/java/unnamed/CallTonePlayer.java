/*
 * Plays named call tones through a pjsua2 ToneGenerator on the endpoint's playback device, keeping
 * at most one generator alive. playTone does nothing when the name equals the current tone;
 * otherwise it stops the current generator first and, for a non-null name, builds and starts a new
 * one. The endpoint and logger fields are read inside playTone and stopTone, so they must be set
 * before either is called.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.ToneDesc;
import org.pjsip.pjsua2.ToneDescVector;
import org.pjsip.pjsua2.ToneGenerator;

public final class CallTonePlayer {
    /**
     * Maps a tone name to a list of segments played one after another: "ringback" has one segment,
     * "waiting" has two.
     */
    public static final Map tonePatterns;

    static {
        // Each pattern: frequency 1, frequency 2, on ms, off ms.
        tonePatterns = Maps.mapOf(new KeyValue[] {
            new KeyValue("ringback", Graph.listOf(Graph.asList(new Integer[] {425, 0, 1000, 4000}))),
            new KeyValue("waiting", Graph.asList(new List[] {
                Graph.asList(new Integer[] {425, 0, 200, 200}),
                Graph.asList(new Integer[] {425, 0, 200, 3500})
            }))
        });
    }

    public Endpoint endpoint;

    public SipTraceBuffer logger;

    public String currentTone;

    public ToneGenerator toneGenerator;

    public final void playTone(String tone) {
        if (!Utils.areEqual(tone, this.currentTone)) {
            stopTone();
            // The name is recorded before playback starts, so a failure must go through stopTone
            // to clear it again.
            this.currentTone = tone;
            if (tone != null) {
                try {
                    ToneGenerator toneGenerator = new ToneGenerator();
                    // The generator is stored before createToneGenerator runs, so stopTone in the
                    // catch can delete one that failed halfway.
                    this.toneGenerator = toneGenerator;
                    toneGenerator.createToneGenerator();
                    ToneDescVector toneDescVector = new ToneDescVector();
                    for (List list : (List<List>) Maps.getValue(tonePatterns, tone)) {
                        ToneDesc toneDesc = new ToneDesc();
                        // Each field is narrowed to short; the pattern values shown all fit.
                        toneDesc.setFreq1((short) ((Number) list.get(0)).intValue());
                        toneDesc.setFreq2((short) ((Number) list.get(1)).intValue());
                        toneDesc.setOn_msec((short) ((Number) list.get(2)).intValue());
                        toneDesc.setOff_msec((short) ((Number) list.get(3)).intValue());
                        toneDesc.setVolume((short) 0);
                        toneDescVector.add(toneDesc);
                    }
                    // The second argument to pjsua2's play is the loop flag, so the pattern
                    // repeats until stopTone.
                    toneGenerator.play(toneDescVector, true);
                    toneGenerator.startTransmit(this.endpoint.audDevManager().getPlaybackDevMedia());
                } catch (Exception e) {
                    this.logger.append(1, "cannot play " + tone + " tone: " + SipConstants.errorReason(e));
                    // Stops and deletes the generator and clears currentTone. A later call with the
                    // same name then tries again.
                    stopTone();
                }
            }
        }
    }

    public final void stopTone() {
        ToneGenerator toneGenerator = this.toneGenerator;
        // delete runs even when stopTransmit or stop threw, since their exceptions are swallowed.
        if (toneGenerator != null) {
            try {
                toneGenerator.stopTransmit(this.endpoint.audDevManager().getPlaybackDevMedia());
                toneGenerator.stop();
            } catch (Exception ignored) {
            }
            toneGenerator.delete();
        }
        // Both fields are cleared unconditionally, so calling this with nothing playing only
        // resets currentTone.
        this.toneGenerator = null;
        this.currentTone = null;
    }
}
