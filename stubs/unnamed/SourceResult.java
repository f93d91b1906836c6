// Stand-in (compile-only) for a page of entries and whether more follow.
package unnamed;

public class SourceResult {
    public final java.util.ArrayList entries;
    public final boolean hasMore;
    public SourceResult(java.util.ArrayList entries, boolean hasMore) { this.entries = entries; this.hasMore = hasMore; }
}
