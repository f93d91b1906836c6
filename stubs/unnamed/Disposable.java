// Stand-in for kotlinx.coroutines.DisposableHandle: dispose() releases a registration.
package unnamed;

public interface Disposable {
    void dispose();
}
