// Stand-in (compile-only) for Compose foundation's MagnifierPositionInRoot semantics key.
package unnamed;

public final class MagnifierSemantics {
    public static SemanticsKey maxWidth;
}
