// Stand-in (compile-only) for kotlinx.coroutines.CancellableContinuation under another name: the shape of ResumableContinuation.
package unnamed;

public interface ResumeHandle extends ResumableContinuation {
}
