// Stand-in for Compose foundation-layout's ColumnScopeInstance under another name (BlockFunction).
package unnamed;

public final class Anim {
    public static final ScopeInstance INSTANCE = ScopeInstance.COLUMN;
}
