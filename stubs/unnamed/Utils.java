// Stand-in for kotlin Intrinsics.areEqual under another name; Compose helpers under this name are added by their owners.
package unnamed;

public final class Utils {
    /** padding(paddingValues) of a Scaffold's content. */
    public static Modifier scoped(Object modifier, ContentScope scope) { float[] p = scope instanceof ScopeInstance ? ((ScopeInstance) scope).padding : null; return p == null ? ModifierChain.of(modifier) : ModifierChain.of(modifier).with(ModifierChain.PADDING, p[0], p[1], p[2], p[3], null); }
    /** padding(horizontal, vertical). */
    public static Modifier padding(Object modifier, float horizontal, float vertical) { return ModifierChain.of(modifier).with(ModifierChain.PADDING, horizontal, vertical, horizontal, vertical, null); }
    /** padding$default(modifier, horizontal, vertical, mask): bit 1 leaves vertical 0, bit 2 horizontal 0. */
    public static Modifier paddingWithDefaults(Object modifier, float horizontal, float vertical, int mask) { return padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical); }
    /** verticalScroll (vertical true) or horizontalScroll. */
    public static Modifier scrollable(Object modifier, ScrollState state, boolean vertical) { return ModifierChain.of(modifier).with(vertical ? ModifierChain.SCROLL_VERTICAL : ModifierChain.SCROLL_HORIZONTAL, 0f, 0f, 0f, 0f, null); }
    public static ScrollState rememberScrollState(Composer composer) { return ScrollState.remember(composer); }
    public static boolean areEqual(Object a, Object b) {
        return CoroutineUtils.areEqual(a, b);
    }
}
