// Stand-in for androidx.startup.StartupException (compile-only).
package unnamed;

public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) { super(cause); }
}
