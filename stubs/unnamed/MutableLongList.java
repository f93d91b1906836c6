// Stand-in (compile-only) for androidx.collection's MutableLongList.
package unnamed;

public final class MutableLongList {
    public MutableLongList(int initialCapacity) {}
}
