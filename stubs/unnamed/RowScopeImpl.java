// Stand-in for Compose foundation-layout's RowScopeInstance.
package unnamed;

public final class RowScopeImpl {
    public static final ScopeInstance INSTANCE = ScopeInstance.ROW;
}
