// Stand-in (compile-only) for Compose runtime's snapshot globals (lock, global snapshot, observer merging).
package unnamed;

public final class Hooks {
    public static final SyncLock LOCK = new SyncLock();
    public static MutableSnapshot GLOBAL;
    public static Function1 mergeStart(Function1 a, Function1 b, boolean mergeReadObserver) { return null; }
    public static Function1 mergeEnd(Function1 a, Function1 b) { return null; }
    public static ReadonlySnapshot readOnlyView(ReadonlySnapshot snapshot, Function1 readObserver, boolean owns) { return null; }
    /** Apply observers, read by DispatchCallback kind 19 (compile-only). */
    public static final java.util.List LISTENERS = new java.util.ArrayList();
}
