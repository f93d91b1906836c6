/*
 * A handle that keeps an owner reference and returns itself as parent data.
 */
package unnamed;

public final class LayoutNode extends Handle implements ParentDataModifierNode {
    public Owner owner;

    @Override
    public final Object apply(Object obj) {
        return this;
    }
}
