// Stand-in (compile-only) for the default style that LifecycleBinding sets on its node (unclear).
package unnamed;

public final class NodeStyle {
    public static NodeStyle DEFAULT;
}
