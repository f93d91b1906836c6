// Stand-in for kotlin Intrinsics.areEqual and kotlinx launch under another name.
package unnamed;

public final class RuntimeUtils {
    public static Object currentValueOf(ModifierNode node, Object local) { return null; }

    public static boolean areEqual(Object a, Object b) {
        return CoroutineUtils.areEqual(a, b);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
