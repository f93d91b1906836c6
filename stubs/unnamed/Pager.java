// Stand-in (compile-only) for the page loader of DispatchTask kind 11.
package unnamed;

public class Pager {
    public java.util.List load(Integer key) { return new java.util.ArrayList(); }
    public boolean hasMore() { return false; }
}
