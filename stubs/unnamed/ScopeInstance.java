// Stand-in for the receiver scopes of Compose layouts (RowScopeInstance, ColumnScopeInstance, BoxScopeInstance, LazyItemScope) and Scaffold's PaddingValues: padding holds the inner padding a Scaffold gives its content (dp: left, top, right, bottom).
package unnamed;

public final class ScopeInstance implements ContentScope, Box, BoxScope, ItemScope {
    public static final ScopeInstance ROW = new ScopeInstance(null);
    public static final ScopeInstance COLUMN = new ScopeInstance(null);
    public static final ScopeInstance BOX = new ScopeInstance(null);

    public final float[] padding;

    public ScopeInstance(float[] padding) {
        this.padding = padding;
    }
}
