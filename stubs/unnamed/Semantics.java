// Stand-in for Compose ui semantics modifiers under a short name: they change nothing here.
package unnamed;

public final class Semantics {
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, ScrollLambda properties) { return ModifierChain.of(modifier); }
}
