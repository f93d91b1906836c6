// Stand-in (compile-only) for the TabRow measure policy (a MeasurePolicy).
package unnamed;

public final class Memo implements Cache {
    public Snapshot snapshot;
}
