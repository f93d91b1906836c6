// Stand-in for the receiver scopes of Compose layouts (RowScope, ColumnScope, BoxScope, LazyItemScope) and Scaffold's PaddingValues under one name; ScopeInstance is the one real class.
package unnamed;

public interface ContentScope {
}
