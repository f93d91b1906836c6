// Stand-in for androidx.lifecycle.ReportFragment.LifecycleCallbacks: turns the activity's callbacks into lifecycle events (ON_CREATE after onCreate, ON_DESTROY before onDestroy).
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleReporter implements Application.ActivityLifecycleCallbacks {
    /**
     * Casts to ActivityBase, so any other activity throws ClassCastException, unlike androidx,
     * which skips an activity whose lifecycle is not a LifecycleRegistry.
     */
    private static void report(Activity activity, LifecycleEvent event) {
        ((ActivityBase) activity).lifecycleTracker.handleLifecycleEvent(event);
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityPostCreated(Activity activity, Bundle bundle) {
        report(activity, LifecycleEvent.ON_CREATE);
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityPostStarted(Activity activity) {
        report(activity, LifecycleEvent.ON_START);
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPostResumed(Activity activity) {
        report(activity, LifecycleEvent.ON_RESUME);
    }

    public void onActivityPrePaused(Activity activity) {
        report(activity, LifecycleEvent.ON_PAUSE);
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityPreStopped(Activity activity) {
        report(activity, LifecycleEvent.ON_STOP);
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityPreDestroyed(Activity activity) {
        report(activity, LifecycleEvent.ON_DESTROY);
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
