// Stand-in (compile-only) for Compose foundation BringIntoViewRequester node.
package unnamed;

public class Requester {
    public ViewportNode node;
    public static FloatRect computeBounds(Requester requester, LayoutCoordinator coordinator, BoundsProvider provider) { return null; }
}
