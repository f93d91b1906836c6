// Stand-in for Compose foundation's rememberLazyListState under a short name.
package unnamed;

public final class ListStates {
    public static IntPair remember(Composer composer) { return IntPair.remember(composer); }
}
