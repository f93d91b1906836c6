// Stand-in for Compose foundation-layout's ColumnScopeInstance.
package unnamed;

public final class ColumnScopeImpl {
    public static final ScopeInstance INSTANCE = ScopeInstance.COLUMN;
}
