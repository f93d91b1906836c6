// Stand-in for kotlin Intrinsics.areEqual and kotlinx launch under another name.
package unnamed;

public final class CoreUtils {
    public static boolean objectsEqual(Object a, Object b) {
        return CoroutineUtils.areEqual(a, b);
    }

    public static Job launchJob(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
