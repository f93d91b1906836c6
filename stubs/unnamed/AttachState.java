// Stand-in (compile-only) for the attach state LifecycleBinding reports to its host.
package unnamed;

public enum AttachState {
    Attached,
    Detached
}
