// Stand-in for kotlin.coroutines.Continuation: resumeWith takes the value, or a Failure holding the exception.
package unnamed;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
