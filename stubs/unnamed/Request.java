// Stand-in (compile-only) for a bring-into-view request: bounds lambda and the waiting continuation.
package unnamed;

public class Request {
    public Callback bounds;
    public RequestContinuation continuation;
}
