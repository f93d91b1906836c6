// Stand-in (compile-only) for kotlinx.coroutines.AwaitAll.AwaitAllNode: holds the handle of its completion registration.
package unnamed;

public class DisposableHandle {
    public Disposable handle;
}
