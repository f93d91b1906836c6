/*
 * Captures a node's owner and the ids of the nodes collected from it that the filter accepts, in
 * collection order.
 */
package unnamed;

import java.util.List;

public final class NodeSnapshot {

    public final TreeOwner owner;
    public final IdList ids;

    public NodeSnapshot(TreeNode node, NodeFilter filter) {
        this.owner = node.owner;

        List nodes = TreeNode.collect(4, node);
        // Sized for every collected node, though fewer ids are added when the filter rejects some.
        IdList ids = new IdList(nodes.size());
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) nodes.get(i);
            if (filter.accepts(child.id)) {
                ids.add(child.id);
            }
        }

        this.ids = ids;
    }
}
