// Stand-in (compile-only) for Compose runtime's snapshot globals (lock, global snapshot, observer merging).
package unnamed;

public final class Hooks {
    public static final SyncLock LOCK = new SyncLock();
    public static BaseNode GLOBAL;
    public static Callback2 mergeStart(Callback2 a, Callback2 b, boolean mergeReadObserver) { return null; }
    public static Callback2 mergeEnd(Callback2 a, Callback2 b) { return null; }
    public static ChildNode readOnlyView(ChildNode snapshot, Callback2 readObserver, boolean owns) { return null; }
    /** Apply observers, read by DispatchCallback kind 19 (compile-only). */
    public static final java.util.List LISTENERS = new java.util.ArrayList();
}
