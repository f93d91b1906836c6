// Stand-in (compile-only) for kotlinx.coroutines.AbstractCoroutine as BlockingCoroutine extends it.
package unnamed;

public abstract class AbstractCoroutine {
    public final Owner parentContext;
    public final boolean active;
    public AbstractCoroutine(Owner parentContext, boolean active) { this.parentContext = parentContext; this.active = active; }
    public void onResult(Object result) {}
}
