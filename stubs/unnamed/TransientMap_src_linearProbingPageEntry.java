// Stand-in for Compose runtime's SnapshotThreadLocal thread map (ThreadMap): thread ids to values (compile-only).
package unnamed;

public final class TransientMap_src_linearProbingPageEntry {
    public final long[] keys;
    public final Object[] values;
    public TransientMap_src_linearProbingPageEntry(long[] keys, Object[] values) { this.keys = keys; this.values = values; }
    public int find(long key) { for (int i = 0; i < this.keys.length; i++) { if (this.keys[i] == key) return i; } return -1; }
    /**
     * Repeats an existing key; find still returns the old value, unlike ThreadMap's replacement.
     */
    public TransientMap_src_linearProbingPageEntry with(long key, Object value) { long[] k = java.util.Arrays.copyOf(this.keys, this.keys.length + 1); Object[] v = java.util.Arrays.copyOf(this.values, this.values.length + 1); k[this.keys.length] = key; v[this.values.length] = value; return new TransientMap_src_linearProbingPageEntry(k, v); }
}
