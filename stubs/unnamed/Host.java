// Stand-in (compile-only) for Compose ui's interop host of a lifecycle-bound element (LifecycleBinding).
package unnamed;

public class Host {
    public Instance instance;
    public AttachState attachState;
}
