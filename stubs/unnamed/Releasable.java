// Stand-in for kotlinx.coroutines.DisposableHandle under another name: the shape of Disposable.
package unnamed;

public interface Releasable extends Disposable {
}
