// Stand-in for kotlin Intrinsics (areEqual, lateinit failure), kotlin.io closeFinally and kotlinx launch under one short name.
package unnamed;

import java.io.Closeable;

public final class CoroutineUtils {
    /** padding$default(modifier, horizontal, vertical, mask): bit 1 leaves horizontal 0, bit 2 vertical 0. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) { return Utils.padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical); }
    /** padding(paddingValues) (compile-only: the values are not read). */
    public static ModifierChain withPadding(Object modifier, PaddingSpec padding) { return ModifierChain.of(modifier); }
    /** verticalScroll(state) of the menu column. */
    public static Modifier withSpec(Modifier modifier, Modifier scrollState, boolean vertical) { return ModifierChain.of(modifier).with(ModifierChain.SCROLL_VERTICAL, 0f, 0f, 0f, 0f, null); }
    /** The app's call-back icon (a ComposableSingleton read under this name). */
    public static final Block CONTENT = new Block(-1735458107, false, new AppSlots((byte) 5));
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
