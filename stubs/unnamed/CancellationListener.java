// Stand-in (compile-only) for kotlinx.coroutines.CancelHandler: onCancel(cause).
package unnamed;

public interface CancellationListener {
    void onCancel(Throwable cause);
}
