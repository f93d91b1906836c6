// Stand-in for androidx.activity.SystemBarStyle.auto's detectDarkMode lambda: true when the night UI mode is on.
package unnamed;

import android.content.res.Resources;

public final class DarkModeCheck implements Function1 {
    public final byte kind;

    public DarkModeCheck(byte kind) {
        this.kind = kind;
    }

    public Object invoke(Object resources) {
        return Boolean.valueOf((((Resources) resources).getConfiguration().uiMode & 48) == 32);
    }
}
