// Stand-in for Compose runtime's MainThreadId (compile-only).
package unnamed;

public final class MainThread {
    public static final long ID = android.os.Looper.getMainLooper().getThread().getId();
}
