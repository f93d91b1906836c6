// Stand-in (compile-only) for Compose composition-local helpers: MARKER is the descriptor ScopedValue answers to, createSpec builds a local from its default-value lambda.
package unnamed;

public final class Factory {
    public static void compose(byte variant, Block first, Block second, Combiner primary, Combiner secondary, Modifier options, Combiner extra, Composer composer, int changed) {}
    public static final Descriptor MARKER = new Descriptor();
    public static Spec createSpec(Callback defaultValue) { return null; }
}
