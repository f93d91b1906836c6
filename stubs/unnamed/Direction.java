// Stand-in for Compose and kotlin constants under a short name (shapes, arrangements, stack trace).
package unnamed;

public final class Direction {
    public static Shape RECTANGLE;
    public static Object CROSSED;
    public static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];

    /** kotlin.coroutines.CoroutineContext.plus: the elements of both, right replacing left by key. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return CombinedContext.of(left, right);
    }
}
