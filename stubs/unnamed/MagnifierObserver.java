// Stand-in (compile-only) for Compose foundation's MagnifierNode draw-signal coroutine.
package unnamed;

public final class MagnifierObserver {
    public MagnifierObserver(MagnifierNode node, Object continuation, byte kind) {}
}
