// Stand-in for kotlin.sequences.asSequence: a sequence is read here as its iterator.
package unnamed;

import java.util.Iterator;

public final class Sequences {
    public static Iterator asSequence(Iterable items) {
        return items.iterator();
    }
}
