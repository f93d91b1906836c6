// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner.get: the owner tagged on the view or its nearest ancestor, or null.
package unnamed;

import android.view.View;
import android.view.ViewParent;
import org.mirevel.android.R;

public final class StoreOwnerLookup {
    public static Object find(View view) {
        while (view != null) {
            Object owner = view.getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
