// Stand-in (compile-only) for Compose ui's AndroidPlatformTextInputSession.
package unnamed;

public class TextInputSession {
    public ViewHost host;
    public TextInputService inputService;
    public CoroutineContext context;
    public java.util.concurrent.atomic.AtomicReference pendingRequest;
}
