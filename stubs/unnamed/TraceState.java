// Stand-in for androidx.tracing.Trace.isEnabled (compile-only).
package unnamed;

public final class TraceState {
    public static boolean isEnabled() { return false; }
}
