// Stand-in (compile-only) for the TabRow indicator placement.
package unnamed;

public final class Placement implements TabPositionsHolder {
    public Cell cell;
}
