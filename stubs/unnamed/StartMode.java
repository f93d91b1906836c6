// Stand-in (compile-only) for kotlinx.coroutines' CoroutineStart.
package unnamed;

public enum StartMode {
    DEFAULT
}
