// Stand-in (compile-only) for Compose foundation's IndicationNodeFactory.
package unnamed;

public interface NodeFactory {
    Node create(InteractionSource interactionSource);
}
