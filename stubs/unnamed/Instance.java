// Stand-in (compile-only) for the Modifier.Node that LifecycleBinding creates.
package unnamed;

public final class Instance extends Handle {
    public Host host;
    public Callback2 onEnter;
    public Callback2 onUpdate;
    public Callback2 onExit;
    public Disposer disposer;
    public Drawable style;
    public boolean attached;
}
