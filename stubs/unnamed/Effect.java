// Stand-in (compile-only) for LifecycleBinding's lambdas (kind class).
package unnamed;

public final class Effect {
    public Object target;
    public Effect(byte kind) {}
}
