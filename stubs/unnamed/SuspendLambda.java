// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: a suspend block as a continuation; invokeSuspend runs its state machine.
package unnamed;

public abstract class SuspendLambda implements Continuation, Combiner {
    public final Continuation completion;
    public int label;

    public SuspendLambda(Continuation completion) {
        this.completion = completion;
    }

    public CoroutineContext getContext() {
        return this.completion.getContext();
    }

    /** A fresh instance of the same block that completes into completion. */
    public abstract SuspendLambda create(Object receiver, Continuation completion);

    public abstract Object invokeSuspend(Object result);

    public Object invoke(Object receiver, Object completion) {
        return create(receiver, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == Intrinsics.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            outcome = new Failure(t);
        }
        this.completion.resumeWith(outcome);
    }
}
