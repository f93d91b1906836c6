/*
 * Pairs a fixed Holder dependency with an AtomicReference that starts as null and can be swapped
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final Holder dependency;
    public final AtomicReference current;

    public ReferenceHolder(Holder dependency) {
        this.dependency = dependency;
        current = new AtomicReference(null);
    }
}
