// Stand-in for the Compose runtime's runtime-error reporting used by ComposeStackTraceBuilder (compile-only: does nothing).
package unnamed;

public final class ErrorReporter {
    public static void report(Object value, String message) {}
}
