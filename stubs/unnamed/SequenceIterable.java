// Stand-in for kotlin.sequences.Sequence.asIterable(): iterates its RangeSequence.
package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements Iterable {
    public RangeSequence sequence;

    public final Iterator iterator() {
        return this.sequence.iterator();
    }
}
