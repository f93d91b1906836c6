// Stand-in (compile-only) for androidx.collection's MutableIntSet.
package unnamed;

public final class IdList {
    public IdList(int initialCapacity) {}
    public void add(int id) {}
}
