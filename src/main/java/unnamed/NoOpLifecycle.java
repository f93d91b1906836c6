/*
 * Implements Releasable with a dispose method that does nothing at all.
 */
package unnamed;

public final class NoOpLifecycle implements Releasable {
    @Override
    public final void dispose() {
    }
}
