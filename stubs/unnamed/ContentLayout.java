// Stand-in for androidx.activity.compose's DefaultActivityContentLayoutParams: WRAP_CONTENT both ways.
package unnamed;

import android.view.ViewGroup;

public final class ContentLayout {
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS = new ViewGroup.LayoutParams(-2, -2);
}
