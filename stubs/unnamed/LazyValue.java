// Stand-in for kotlin.SynchronizedLazyImpl (lazy {}): getValue runs the initialiser once.
package unnamed;

public final class LazyValue {
    public Callback initializer;
    public Object value;

    public LazyValue(Callback initializer) {
        this.initializer = initializer;
    }

    /**
     * Locks every read, unlike Kotlin's lazy once set.
     */
    public synchronized Object getValue() {
        if (this.initializer != null) {
            this.value = this.initializer.invoke();
            this.initializer = null;
        }
        return this.value;
    }
}
