/*
 * A binding that builds a handle around a node made by its factory from its interaction key.
 * create makes the node, wraps it in a new handle and attaches it. update replaces the node in an
 * existing handle, detaching the old node before attaching the new one, so the handle never holds
 * two nodes at once. Equality and hashing both use only the key and the factory.
 */
package unnamed;

final class NodeElement extends Binding {
    public InteractionSource key;
    public NodeFactory factory;

    @Override
    public final Handle create() {
        Node node = this.factory.create(this.key);
        NodeHandle modifierHandle = new NodeHandle();
        modifierHandle.node = node;
        modifierHandle.attach(node);
        return modifierHandle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NodeElement)) {
            return false;
        }
        NodeElement other = (NodeElement) o;
        if (!Equality.areEqual(this.key, other.key) || !Equality.areEqual(this.factory, other.factory)) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(Handle handle) {
        NodeHandle modifierHandle = (NodeHandle) handle;
        // A fresh node is built on every update, even when the key is unchanged.
        Node node = this.factory.create(this.key);
        modifierHandle.detach(modifierHandle.node);
        modifierHandle.node = node;
        modifierHandle.attach(node);
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode() + (this.key.hashCode() * 31);
    }

    public NodeElement() {}
}
