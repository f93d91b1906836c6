// Stand-in for androidx.activity.result.ActivityResultRegistry.LifecycleContainer: a lifecycle and the observers added to it for one key.
package unnamed;

import java.util.ArrayList;

public final class LifecycleContainer {
    public ActivityLifecycle lifecycle;
    public ArrayList observers;
}
