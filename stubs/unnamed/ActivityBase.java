// Stand-in for androidx.activity.ComponentActivity (with core's ComponentActivity): lifecycle, context listeners, activity results. MainActivity's constructor fills the fields.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ActivityBase extends Activity implements LifecycleOwner {
    public ActivityLifecycle lifecycleTracker;
    public ListenerRegistry contextListeners;
    public MenuProviderList menuProviders;
    public ComponentHolder savedStateController;
    public DrawnExecutor drawnExecutor;
    public LazyValue fullyDrawnReporter;
    public LazyValue backPressedDispatcher;
    public LazyValue viewModelFactory;
    public ResultRegistry resultRegistry;
    public CopyOnWriteArrayList configurationListeners;
    public CopyOnWriteArrayList trimMemoryListeners;
    public CopyOnWriteArrayList newIntentListeners;
    public CopyOnWriteArrayList multiWindowListeners;
    public CopyOnWriteArrayList pictureInPictureListeners;
    public CopyOnWriteArrayList userLeaveHintListeners;
    public CopyOnWriteArrayList pictureInPictureUiListeners;

    public ActivityLifecycle getLifecycle() {
        return this.lifecycleTracker;
    }

    protected void onCreate(Bundle savedInstanceState) {
        this.contextListeners.dispatchOnContextAvailable(this);
        registerActivityLifecycleCallbacks(new LifecycleReporter());
        super.onCreate(savedInstanceState);
    }

    /**
     * Unlike ComponentActivity, this never writes the saved-state registry into outState after the
     * super call.
     */
    protected void onSaveInstanceState(Bundle outState) {
        this.lifecycleTracker.setCurrentState(LifecycleStage.CREATED);
        super.onSaveInstanceState(outState);
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only calls the platform; ComponentActivity would also pass the intent to each listener in
     * newIntentListeners.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!this.resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** OnBackPressedDispatcher's enabled callbacks (BackHandler): back runs the last one added, or with none the platform's back. */
    public final java.util.ArrayList backCallbacks = new java.util.ArrayList();

    public void onBackPressed() {
        if (this.backCallbacks.isEmpty()) {
            super.onBackPressed();
        } else {
            ((Callback) this.backCallbacks.get(this.backCallbacks.size() - 1)).invoke();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults);
        if (!this.resultRegistry.dispatchResult(requestCode, -1, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
