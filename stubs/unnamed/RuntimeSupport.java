// Stand-in for kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException and kotlinx launch under another name.
package unnamed;

public final class RuntimeSupport {
    public static void throwNotInitialized(String propertyName) {
        // Kotlin throws UninitializedPropertyAccessException; this stub throws
        // IllegalStateException.
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
