// Stand-in (compile-only) for Compose foundation's overscroll and drag lambdas (kind class).
package unnamed;

public final class EffectLambda {
    public Object target;
    public EffectLambda(byte kind) {}
}
