/*
 * On cancellation, disposes the handle of each AwaitAllNode in array order.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements CancellationListener {
    public AwaitAllNode[] handles;

    @Override
    public final void onCancel(Throwable cause) {
        disposeAll();
    }

    public final void disposeAll() {
        for (AwaitAllNode disposableHandle : this.handles) {
            Disposable disposable = disposableHandle.handle;
            // A null handle raises the uninitialized-property error, so handles later in the array
            // are left undisposed.
            if (disposable == null) {
                CoroutineUtils.throwUninitialized("handle");
                throw null;
            }
            disposable.dispose();
        }
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + ']';
    }
}
