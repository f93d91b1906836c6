// Stand-in for kotlin.collections.collectionSizeOrDefault(iterable, 10): the size of a Collection, else 10.
package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    public static int sizeOf(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    public static int sizeOrDefault(Iterable items) {
        return sizeOf(items);
    }
}
