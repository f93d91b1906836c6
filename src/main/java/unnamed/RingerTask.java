package unnamed;

/**
 * Kind 12: stops the ringer (posted with a delay to end a ringtone preview).
 */
public final class RingerTask implements Runnable {
    public final byte kind;
    public Ringer ringer;

    public RingerTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.ringer.stop();
    }
}
