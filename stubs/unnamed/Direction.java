// Stand-in for Compose and kotlin constants under a short name (shapes, arrangements, stack trace).
package unnamed;

public final class Direction {
    /** Arrangement.Start (the row default), Arrangement.Top (the column default) and Arrangement.Start again. */
    public static final Arranger DEFAULT = AxisAlign.START;
    public static final Arranger rowArrangement = AxisAlign.START;
    public static final Alignment columnArrangement = AxisAlign.TOP;
    /** Modifier.align(alignment) in a scope (the ExposedDropdownMenu anchor). */
    public static Modifier align(Modifier modifier, Anchor alignment) { return ModifierChain.of(modifier); }
    public static Shape RECTANGLE;
    public static Object CROSSED;
    public static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];

    /** kotlin.coroutines.CoroutineContext.plus: the elements of both, right replacing left by key. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return CombinedContext.of(left, right);
    }
}
