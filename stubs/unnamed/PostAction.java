// Stand-in (compile-only) for the Runnable that runs a callback on the view's handler.
package unnamed;

public final class PostAction implements Runnable {
    public final byte kind;
    public Callback callback;
    public PostAction(byte kind) { this.kind = kind; }
    public void run() { this.callback.invoke(); }
}
