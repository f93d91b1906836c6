// Stand-in (compile-only) for kotlin.coroutines.jvm.internal.ContinuationImpl.
package unnamed;

/**
 * Never passes invokeSuspend's result to completion, unlike Kotlin.
 */
public abstract class ContinuationImpl implements KotlinContinuation {
    public final KotlinContinuation completion;
    public ContinuationImpl(KotlinContinuation completion) { this.completion = completion; }
    public abstract Object invokeSuspend(Object result);
    public KotlinCoroutineContext getContext() { return this.completion.getContext(); }
    public void resumeWith(Object result) { invokeSuspend(result); }
}
