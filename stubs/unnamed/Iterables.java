// Stand-in for kotlin.collections.collectionSizeOrDefault(iterable, 10) under another name.
package unnamed;

public final class Iterables {
    public static int sizeOf(Iterable items) {
        return CollectionUtils.sizeOf(items);
    }

    public static int collectionSize(Iterable items) {
        return CollectionUtils.sizeOf(items);
    }
}
