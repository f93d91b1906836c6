// Stand-in (compile-only) for Compose ui internal warning log.
package unnamed;

public final class ComposeLog {
    public static void warn(String message) { android.util.Log.w("Compose", message); }
}
