// Stand-in for kotlin.ranges.IntProgressionIterator (step 1): field hasNext and nextInt().
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator {
    public boolean hasNext;
    public int next;
    public final int last;

    public IntRangeIterator(int first, int last) {
        this.last = last;
        this.hasNext = first <= last;
        this.next = this.hasNext ? first : last;
    }

    public boolean hasNext() {
        return this.hasNext;
    }

    public int nextInt() {
        int value = this.next;
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = value + 1;
        }
        return value;
    }

    public Object next() {
        return Integer.valueOf(nextInt());
    }
}
