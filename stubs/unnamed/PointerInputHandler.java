// Stand-in (compile-only) for Compose ui's SuspendingPointerInputModifierNode.
package unnamed;

public final class PointerInputHandler {
    public PointerInputHandler(Object key1, Object key2, EffectLambda block) {}
}
