// Stand-in for Compose ui's Modifier.Node (compile-only).
package unnamed;

public class ModifierNodeBase {
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNodeBase child;
    public ModifierNodeBase node = this;
    public boolean isAttached;
    public boolean updatedNodeAwaitingAttachForInvalidation;

    public void onLayoutDirectionChange() {}
}
