// Stand-in (compile-only) for kotlinx CancellableContinuation.resume as a bring-into-view request uses it.
package unnamed;

public interface RequestContinuation {
    void resume(Object value);
}
