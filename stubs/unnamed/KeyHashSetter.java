// Stand-in for Compose ui's ComposeUiNode.SetCompositeKeyHash under another name: nothing to apply to a view.
package unnamed;

public final class KeyHashSetter implements Combiner {
    @Override
    public Object invoke(Object node, Object value) {
        return Unit.INSTANCE;
    }
}
