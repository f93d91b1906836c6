// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: a list the UI reads; a change schedules a recomposition like a state write.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * removeAll, retainAll and removeIf schedule nothing here, unlike SnapshotStateList, where every
 * change is observed.
 */
public class ObservableList extends ArrayList {
    private void changed() {
        ComposeHostView.invalidateAll();
    }

    public boolean add(Object o) { boolean r = super.add(o); changed(); return r; }
    public void add(int index, Object o) { super.add(index, o); changed(); }
    public boolean addAll(Collection c) { boolean r = super.addAll(c); if (r) { changed(); } return r; }
    public Object set(int index, Object o) { Object r = super.set(index, o); changed(); return r; }
    public Object remove(int index) { Object r = super.remove(index); changed(); return r; }
    public boolean remove(Object o) { boolean r = super.remove(o); if (r) { changed(); } return r; }
    public void clear() { boolean had = !isEmpty(); super.clear(); if (had) { changed(); } }
}
