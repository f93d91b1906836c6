// Stand-in for androidx.tracing.Trace.beginSection (compile-only).
package unnamed;

public final class Tracer {
    public static void begin(String name) {}
}
