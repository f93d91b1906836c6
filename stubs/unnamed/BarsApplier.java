// Stand-in for androidx.activity.EdgeToEdgeApi30 and later: lets the window draw into the display cutout.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class BarsApplier extends BarsApplierBase {
    public void apply(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = 3;
        window.setAttributes(attributes);
    }
}
