// Stand-in for kotlin.text.DelimitedRangesSequence's iterator; compile-only, it yields nothing.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RangeIterator implements Iterator {
    public final boolean hasNext() {
        return false;
    }

    public final Object next() {
        throw new NoSuchElementException();
    }
}
