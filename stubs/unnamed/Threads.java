// Stand-in for Compose runtime's currentThreadId (compile-only).
package unnamed;

public final class Threads {
    public static long currentThreadId() { return Thread.currentThread().getId(); }
}
