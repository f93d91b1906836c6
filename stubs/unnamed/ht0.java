// Stand-in (compile-only) for androidx.collection's MutableLongList.
package unnamed;

public final class ht0 {
    public ht0(int initialCapacity) {}
}
