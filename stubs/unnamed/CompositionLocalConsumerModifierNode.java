// Stand-in for Compose ui's CompositionLocalConsumerModifierNode, as BackwardsCompatNode implements it (compile-only).
package unnamed;

public class CompositionLocalConsumerModifierNode extends ModifierNodeBase {
}
