// Stand-in (compile-only) for Compose runtime's snapshot lock.
package unnamed;

public final class SyncLock {
}
