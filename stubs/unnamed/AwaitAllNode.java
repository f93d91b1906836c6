// Stand-in (compile-only) for kotlinx.coroutines.AwaitAll.AwaitAllNode: holds the handle of its completion registration.
package unnamed;

public class AwaitAllNode {
    public Disposable handle;
}
