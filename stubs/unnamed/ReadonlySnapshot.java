// Stand-in (compile-only) for Compose runtime's Snapshot (read-only child).
package unnamed;

public interface ReadonlySnapshot {
}
