package unnamed;

public final class LifecycleContextObserver implements xl0, zr {

    public cm0 lifecycleRegistry;
    public pr context;

    @Override
    public final void e(zl0 source, ql0 event) {
        cm0 registry = this.lifecycleRegistry;
        // Acts only when the state orders at or before DESTROYED. A null result from the context
        // lookup is skipped.
        if (registry.i.compareTo(rl0.DESTROYED) <= 0) {
            registry.f(this);
            hg0 job = (hg0) this.context.m(t3.M);
            if (job != null) {
                job.a(null);
            }
        }
    }

    @Override
    public final pr g() {
        return this.context;
    }
}
