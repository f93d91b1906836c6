// Stand-in for kotlin.ranges helpers (until, coerceIn); Compose helpers under this name are added by their owners.
package unnamed;

public final class EngineStateKt {
    /** collectAsState(stateFlow): a state that follows the flow (ValueSetter collects it into the state while the group lives). */
    public static State observe(Object flow, Composer composer) { return FlowState.observe(flow, composer); }
    /** LazyColumn as called: (changed, defaults, contentPadding, reverse, arrangement, alignment, content, composer, state, modifier, flingBehavior, userScrollEnabled). */
    public static void lazyList(int changed, int defaults, Object contentPadding, Object reverse, Object arrangement, Object alignment, Function1 content, Composer composer, LazyListState state, Modifier modifier, Object fling, boolean userScroll) { Widgets.lazyColumn(composer, modifier, state, content); }
    /** Recompose-scope observation cleanup (compile-only). */
    public static void removeScope(ValueSet observed, Object value, RecomposeScope scope) {}
    public static void removeDerived(Object observations, DerivedState value) {}
    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IntRange(0, -1) : new IntRange(start, end - 1);
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }
}
