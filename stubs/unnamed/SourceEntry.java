// Stand-in (compile-only) for an entry of the paged source: position, value and key.
package unnamed;

public class SourceEntry {
    public final int position;
    public final Object value;
    public final Integer key;
    public SourceEntry(int position, Object value, Integer key) { this.position = position; this.value = value; this.key = key; }
}
