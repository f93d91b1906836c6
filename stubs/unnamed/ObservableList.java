// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: a list the UI reads (plain ArrayList here).
package unnamed;

import java.util.ArrayList;

public class ObservableList extends ArrayList {
}
