// Stand-in (compile-only) for Compose foundation's border draw lambdas (kind class).
package unnamed;

public final class LambdaGroup {
    public Object target;
    public LambdaGroup(byte kind) {}
}
