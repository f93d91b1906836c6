// Stand-in for androidx.core.view.ViewGroupKt.children's iterator (kind 2): the child views in order.
package unnamed;

import android.view.ViewGroup;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Here remove() throws, while core-ktx's iterator removes the child.
 */
public final class ChildIterator implements Iterator {
    public final byte kind;
    public ViewGroup parent;
    public int index;

    public ChildIterator(byte kind) {
        this.kind = kind;
    }

    public boolean hasNext() {
        return this.index < this.parent.getChildCount();
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.parent.getChildAt(this.index++);
    }
}
