// Stand-in (compile-only) for Compose ui's AndroidComposeView as its service lambdas read it.
package unnamed;

/**
 * Each getter returns null, where AndroidComposeView returns its live services.
 */
public class ViewHost {
    public TextInputService getTextInputService() { return null; }
    public android.os.Handler getHandler() { return null; }
    public Object getFocusOwner() { return null; }
    public Object getSavedStateRegistry() { return null; }
    public Object getScrollCaptureInProgress() { return null; }
    public Object getInputModeManager_2() { return null; }
    public Object getSoftwareKeyboardController() { return null; }
    public Object getTextToolbar() { return null; }
    public Object getPointerIconService() { return null; }
}
