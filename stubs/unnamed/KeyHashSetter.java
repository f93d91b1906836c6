// Stand-in for Compose ui's ComposeUiNode.SetCompositeKeyHash under another name: nothing to apply to a view.
package unnamed;

public final class KeyHashSetter implements t80 {
    @Override
    public Object i(Object node, Object value) {
        return Unit.INSTANCE;
    }
}
