// Stand-in (compile-only) for an item of the paged source DispatchTask kind 11 reads.
package unnamed;

public class ColumnItem {
}
