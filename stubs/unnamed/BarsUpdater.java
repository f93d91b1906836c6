// Stand-in for androidx.activity.EdgeToEdge.enable's setup: content behind the bars, transparent status bar, scrimmed navigation bar, icon colours by dark mode.
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class BarsUpdater implements Runnable {
    public BarsApplier applier;
    public BarStyle statusBarStyle;
    public BarStyle navigationBarStyle;
    public Activity activity;
    public View view;

    /**
     * Unlike EdgeToEdge's setup, run never calls applier.apply and leaves both bars' contrast
     * enforcement unset.
     */
    public void run() {
        Window window = this.activity.getWindow();
        Resources resources = this.view.getResources();
        boolean statusDark = ((Boolean) this.statusBarStyle.darkModeCheck.invoke(resources)).booleanValue();
        boolean navigationDark = ((Boolean) this.navigationBarStyle.darkModeCheck.invoke(resources)).booleanValue();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(this.statusBarStyle.scrim(resources));
        window.setNavigationBarColor(this.navigationBarStyle.scrim(resources));
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance((statusDark ? 0 : 8) | (navigationDark ? 0 : 16), 24);
        }
    }
}
