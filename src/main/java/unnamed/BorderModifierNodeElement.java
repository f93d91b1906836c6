/*
 * Describes a border by width, brush and shape and manages the BorderNode built from it. create
 * makes a node holding these values plus a cached draw node. update copies only the changed values
 * onto an existing node and invalidates its draw cache. equals and hashCode use the same three
 * fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class BorderModifierNodeElement extends Binding {
    public float width;
    public Border brush;
    public Shape shape;

    @Override
    public final Handle create() {
        float width = this.width;
        Border brush = this.brush;
        Shape shape = this.shape;
        BorderNode node = new BorderNode();
        node.width = width;
        node.brush = brush;
        node.shape = shape;
        // The draw block is a LambdaGroup of variant 10 pointed at the new node. It is wrapped
        // with a fresh DrawCache in a CachedDrawNode, which the node attaches and keeps in
        // drawNode so update can invalidate it.
        LambdaGroup drawBlock = new LambdaGroup((byte) 10);
        drawBlock.target = node;
        // The fence keeps the earlier field writes ordered before later stores, so the fields are
        // in place before the objects are handed on.
        VarHandle.storeStoreFence();
        DrawCache cache = new DrawCache();
        CachedDrawNode drawNode = new CachedDrawNode(cache, drawBlock);
        node.attach(drawNode);
        node.drawNode = drawNode;
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderModifierNodeElement)) {
            return false;
        }
        BorderModifierNodeElement element = (BorderModifierNodeElement) obj;
        return FloatUtils.equal(this.width, element.width) && CoroutineUtils.areEqual(this.brush, element.brush) && CoroutineUtils.areEqual(this.shape, element.shape);
    }

    @Override
    public final void update(Handle node) {
        BorderNode borderNode = (BorderNode) node;
        float width = this.width;
        CachedDrawNode drawNode = borderNode.drawNode;
        // Each field is compared before writing, so an unchanged value causes no invalidation;
        // only a shape change also calls Setter.requestRedraw.
        if (!FloatUtils.equal(borderNode.width, width)) {
            borderNode.width = width;
            drawNode.invalidate();
        }
        Border brush = this.brush;
        if (!CoroutineUtils.areEqual(borderNode.brush, brush)) {
            borderNode.brush = brush;
            drawNode.invalidate();
        }
        Shape shape = this.shape;
        if (!CoroutineUtils.areEqual(borderNode.shape, shape)) {
            borderNode.shape = shape;
            drawNode.invalidate();
            Setter.requestRedraw(borderNode);
        }
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.width);
        // Combines the hashes with multiplier 31 as ((hash(width) * 31) + hash(brush)) * 31 +
        // hash(shape), over the same fields that equals compares.
        return this.shape.hashCode() + (this.brush.hashCode() + hash * 31) * 31;
    }

    @Override
    public final String toString() {
        String widthText = FloatUtils.describe(this.width);
        Border brush = this.brush;
        Shape shape = this.shape;
        StringBuilder sb = new StringBuilder("BorderModifierNodeElement(width=");
        sb.append(widthText);
        sb.append(", brush=");
        sb.append(brush);
        sb.append(", shape=");
        sb.append(shape);
        sb.append(")");
        return sb.toString();
    }
}
