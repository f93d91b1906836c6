// Stand-in (compile-only) for Compose ui view attach-state listener.
package unnamed;

public class AttachListener implements android.view.View.OnAttachStateChangeListener {
    public void onViewAttachedToWindow(android.view.View v) {}
    public void onViewDetachedFromWindow(android.view.View v) {}
}
