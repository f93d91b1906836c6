// Stand-in for kotlinx.coroutines.internal.ContextScope: a scope over a fixed context.
package unnamed;

public final class ContextScope implements Scope {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
