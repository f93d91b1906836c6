// Stand-in for kotlin Intrinsics (areEqual, lateinit failure), kotlin.io closeFinally and kotlinx launch under one short name.
package unnamed;

import java.io.Closeable;

public final class CoroutineUtils {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean same(Object a, Object b) {
        return areEqual(a, b);
    }

    public static void throwUninitialized(String propertyName) {
        RuntimeSupport.throwNotInitialized(propertyName);
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
