// Stand-in (compile-only) for the TabRow measure policy (a MeasurePolicy).
package unnamed;

public final class TabRowMeasurePolicy implements MeasurePolicy {
    public TabPositionsHolder snapshot;
}
