// Stand-in (compile-only) for a material3 composable reached only from ComposableInvoker.
package unnamed;

public final class ComposableCalls {
    public static void insertContent(Callback scope, ModifierChain modifier, ComposeShape shape, PairCallback a, PairCallback b, PairCallback c, TextSpec style, long start, long end, long minWidth, long maxWidth, Padding padding, ComposerScope composer, int changed, int changed1) {}
}
