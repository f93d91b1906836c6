// Stand-in for androidx.activity.SystemBarStyle: scrims for light and dark mode and the dark-mode test.
package unnamed;

import android.content.res.Resources;

public final class BarStyle {
    public int lightScrim;
    public int darkScrim;
    public DarkModeCheck darkModeCheck;

    public int scrim(Resources resources) {
        return ((Boolean) this.darkModeCheck.invoke(resources)).booleanValue() ? this.darkScrim : this.lightScrim;
    }
}
