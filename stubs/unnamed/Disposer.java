// Stand-in (compile-only) for the disposer that LifecycleBinding keeps on its node.
package unnamed;

public final class Disposer {
    public static Disposer create(Effect effect) { return null; }
}
