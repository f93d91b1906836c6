// Stand-in for kotlinx.coroutines.CoroutineScope(context): adds a Job when the context has none.
package unnamed;

public final class CoroutineScopes {
    public static Scope create(CoroutineContext context) {
        if (context.get(Job.KEY) == null) {
            context = context.plus(new Job(null));
        }
        return new ContextScope(context);
    }
}
