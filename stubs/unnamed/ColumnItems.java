// Stand-in (compile-only) for the entry builder of DispatchTask kind 11.
package unnamed;

public final class ColumnItems {
    public static java.util.List build(ColumnsState state, Object a, int offset, Object b) { return new java.util.ArrayList(); }
}
