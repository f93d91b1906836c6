// Stand-in (compile-only) for the Modifier.Node that LifecycleBinding creates.
package unnamed;

public final class Instance extends Handle {
    public Host host;
    public Function1 onEnter;
    public Function1 onUpdate;
    public Function1 onExit;
    public Disposer disposer;
    public NodeStyle style;
    public boolean attached;
}
