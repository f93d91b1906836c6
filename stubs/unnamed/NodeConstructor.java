// Stand-in for Compose ui's ComposeUiNode.Constructor (LayoutNode's constructor reference): makes the ViewLayoutNode nodes the composer emits; a layout node takes its view from its measure policy, a widget node from its maker.
package unnamed;

import android.content.Context;
import android.view.View;

public final class NodeConstructor implements SupplierLambda, NodeFactory {
    public static final NodeConstructor LAYOUT = new NodeConstructor(null);

    /** Makes a widget's view. */
    public interface Maker {
        View make(Context context);
    }

    public final Maker maker;

    public NodeConstructor(Maker maker) {
        this.maker = maker;
    }

    public ViewLayoutNode newNode() {
        return new ViewLayoutNode(this.maker);
    }

    @Override
    public Object invoke() {
        return newNode();
    }

    @Override
    public Node create(InteractionSource interactionSource) {
        return null;
    }
}
