// Stand-in (compile-only) for Compose foundation's MagnifierNode lambdas (kind class).
package unnamed;

public final class MagnifierLambda {
    public MagnifierNode node;
    public MagnifierLambda(byte kind) {}
}
