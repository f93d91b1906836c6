// Stand-in (compile-only) for Compose foundation's IndicationModifierNode.
package unnamed;

public final class NodeHandle extends Handle {
    public Node node;
    public Object attach(Node node) { return null; }
    public Object detach(Node node) { return null; }
}
