/*
 * Sets a view's pointer icon from a spec. A SystemPointerIcon supplies its type, and any other
 * spec, null included, falls back to PointerIcon.TYPE_DEFAULT. setPointerIcon is called only when
 * the view's current icon differs, so repeated calls with the same spec leave the view alone.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconUpdater {
    public static final PointerIconUpdater INSTANCE = new PointerIconUpdater();

    public final void applyPointerIcon(View view, PointerIconSpec pointerIconSpec) {
        PointerIcon pointerIcon;
        Context context = view.getContext();
        if (pointerIconSpec instanceof SystemPointerIcon) {
            pointerIcon = PointerIcon.getSystemIcon(context, ((SystemPointerIcon) pointerIconSpec).type);
        } else {
            pointerIcon = PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT);
        }
        if (!CoroutineUtils.areEqual(view.getPointerIcon(), pointerIcon)) {
            view.setPointerIcon(pointerIcon);
        }
    }
}
