// Stand-in (compile-only) for Compose foundation LazyLayoutNearestRangeState.
package unnamed;

public class NearestRange {
    public ObservableValue state;
}
