// Stand-in for kotlin.ranges.IntRange: the ints first..last, iterated by IntRangeIterator.
package unnamed;

import java.util.Iterator;

public final class IntRange implements Iterable {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public Iterator iterator() {
        return new IntRangeIterator(this.first, this.last);
    }
}
