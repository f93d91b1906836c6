// Stand-in for Compose foundation's ScrollState (rememberScrollState): the scroll view keeps the position itself.
package unnamed;

public final class ScrollState {
    public int value;

    /** rememberScrollState(). */
    public static ScrollState remember(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof ScrollState) {
            return (ScrollState) slot;
        }
        ScrollState state = new ScrollState();
        composer.updateRememberedValue(state);
        return state;
    }
}
