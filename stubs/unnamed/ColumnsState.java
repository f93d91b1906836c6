// Stand-in (compile-only) for the paged list state DispatchTask kind 11 reads.
package unnamed;

public class ColumnsState {
    public int offset;
    public int indexOf(ColumnItem item) { return 0; }
    public void scrollTo(int index) {}
}
