// Stand-in (compile-only) for androidx.compose.runtime.snapshots.StateRecord.
package unnamed;

public class BaseState {
}
