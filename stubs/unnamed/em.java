// Stand-in for Compose foundation-layout's ColumnScopeInstance under a minified holder (em.a).
package unnamed;

public final class em {
    public static final Object a = ColumnScopeImpl.INSTANCE;
}
