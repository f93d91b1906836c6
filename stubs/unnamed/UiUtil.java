// Stand-in (compile-only) for Compose ui helpers: interval search and a view pooling-container listeners.
package unnamed;

public final class UiUtil {
    public static int changedFlags(int flags) { return flags; }
    public static int findIntervalIndex(int index, ItemVector intervals) { return 0; }
    public static ListenerHolder listenersOf(android.view.View view) { return new ListenerHolder(); }
}
