// Stand-in (compile-only) for Compose runtime's ObjectIntMap (scope observations).
package unnamed;

public class HashTable {
    public long[] metadata = new long[0];
    public Object[] keys = new Object[0];
    public int[] values = new int[0];
    public void removeAt(int index) {}
}
