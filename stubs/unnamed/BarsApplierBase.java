// Stand-in for androidx.activity.EdgeToEdgeImpl's base: the tag type of the watcher view.
package unnamed;

import android.view.Window;

public class BarsApplierBase {
    public void apply(Window window) {
    }
}
