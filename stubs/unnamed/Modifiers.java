// Stand-in for Compose ui modifier helpers under a short name.
package unnamed;

public final class Modifiers {
    public static final Modifier EMPTY = ModifierChain.EMPTY;
    /** pointerInput(gesture) on the dropdown anchor: nothing more than the click of Gestures.draggable. */
    public static Modifier onGesture(Modifier modifier, GestureLambda gesture) { return ModifierChain.of(modifier); }
}
