// Stand-in for kotlin.collections.ArrayDeque: a growable circular list with the size field, addLast and removeFirst.
package unnamed;

import java.util.AbstractList;
import java.util.NoSuchElementException;

/**
 * Only addLast, removeFirst, get and size work; add, set and remove, inherited from AbstractList,
 * throw UnsupportedOperationException, unlike kotlin's ArrayDeque.
 */
public class RingBuffer extends AbstractList {
    public int size;
    private Object[] items = new Object[16];
    private int head;

    public final void addLast(Object item) {
        if (this.size == this.items.length) {
            Object[] grown = new Object[this.items.length * 2];
            for (int i = 0; i < this.size; i++) {
                grown[i] = get(i);
            }
            this.items = grown;
            this.head = 0;
        }
        this.items[(this.head + this.size) % this.items.length] = item;
        this.size++;
        this.modCount++;
    }

    public final Object removeFirst() {
        if (this.size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        Object item = this.items[this.head];
        this.items[this.head] = null;
        this.head = (this.head + 1) % this.items.length;
        this.size--;
        this.modCount++;
        return item;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        return this.items[(this.head + index) % this.items.length];
    }

    @Override
    public final int size() {
        return this.size;
    }
}
