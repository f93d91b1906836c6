/*
 * Sorts trace records by ascending time, reading the time field from whichever of the two record
 * types each argument is.
 */
package unnamed;

import java.util.Comparator;

/**
 * Kind 9: orders trace records (SipMessageRecord and LogLine) by their time.
 */
public final class RecordOrder implements Comparator {
    public final byte kind;

    public RecordOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Long.compare(timeOf(a), timeOf(b));
    }

    private static long timeOf(Object record) {
        // Anything that is not a SipMessageRecord is cast to LogLine, so a third record type fails
        // with ClassCastException.
        return record instanceof SipMessageRecord ? ((SipMessageRecord) record).time : ((LogLine) record).time;
    }
}
