// Stand-in (compile-only) for Compose runtime's SnapshotIdSet.
package unnamed;

public final class IdSet {
    public static final IdSet EMPTY = new IdSet();
}
