// Stand-in for Compose foundation's rememberLazyListState under a short name.
package unnamed;

public final class ListStates {
    public static LazyListState remember(Composer composer) { return LazyListState.remember(composer); }
}
