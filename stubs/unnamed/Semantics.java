// Stand-in for Compose ui semantics modifiers under a short name: they change nothing here.
package unnamed;

public final class Semantics {
    public static ActionCallback3 semantics(ActionCallback3 modifier, boolean mergeDescendants, ScrollLambda properties) { return ModifierChain.of(modifier); }
}
