// Stand-in for Compose foundation gesture helpers under a short name.
package unnamed;

public final class Gestures {
    /** The dropdown anchor's gesture: a click that calls drag (onExpandedChange(!expanded)). */
    public static Modifier draggable(Modifier modifier, DragLambda drag, EffectLambda effect) { return ModifierChain.of(modifier).with(ModifierChain.CLICK, 0f, 0f, 0f, 0f, drag); }
    public static PointerConfig DEFAULT;
}
