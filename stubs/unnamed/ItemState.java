// Stand-in (compile-only) for Compose foundation lazy-list state as DispatchTask kind 8 reads it.
package unnamed;

public class ItemState {
    public NearestRange nearestRangeState;
}
