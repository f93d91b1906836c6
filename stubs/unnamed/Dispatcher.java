// Stand-in (compile-only) for the Compose runnable DispatchTask kind 0 runs first (not a coroutine dispatcher).
package unnamed;

public interface Dispatcher {
    void run();
}
