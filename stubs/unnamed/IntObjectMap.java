// Stand-in (compile-only) for androidx.collection MutableIntObjectMap.
package unnamed;

public class IntObjectMap {
    public final java.util.HashMap map = new java.util.HashMap();
    /**
     * capacity is ignored, while androidx presizes its tables from it.
     */
    public IntObjectMap(int capacity) {}
    public void set(int key, Object value) { this.map.put(Integer.valueOf(key), value); }
}
