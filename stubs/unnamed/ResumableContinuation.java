// Stand-in (compile-only) for kotlinx.coroutines.CancellableContinuation: resumeOn is resumeUndispatched(Unit).
package unnamed;

public interface ResumableContinuation extends Continuation {
    void resumeOn(LoopDispatcher dispatcher);
}
