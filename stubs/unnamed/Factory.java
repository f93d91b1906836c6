// Stand-in (compile-only) for Compose composition-local helpers: MARKER is the descriptor ScopedValue answers to, createSpec builds a local from its default-value lambda.
package unnamed;

public final class Factory {
    public static final Descriptor MARKER = new Descriptor();
    public static Spec createSpec(Callback defaultValue) { return null; }
}
