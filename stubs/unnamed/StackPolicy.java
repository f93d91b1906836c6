// Stand-in for the measure policies of Compose foundation-layout's Column, Row and Box (ColumnMeasurePolicy, RowMeasurePolicy, BoxMeasurePolicy): a layout kind with its arrangement and alignment; a node with it becomes a vertical or horizontal LinearLayout or a FrameLayout.
package unnamed;

import java.util.Objects;

public final class StackPolicy implements Bounds, ColumnPolicy, RowPolicy, BoxPolicy {
    public final int kind;
    public final AxisAlign arrangement;
    public final AxisAlign alignment;

    public StackPolicy(int kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement instanceof AxisAlign ? (AxisAlign) arrangement : null;
        this.alignment = alignment instanceof AxisAlign ? (AxisAlign) alignment : null;
    }

    public int layoutKind() {
        return this.kind;
    }

    public AxisAlign arrangement() {
        return this.arrangement;
    }

    public AxisAlign alignment() {
        return this.alignment;
    }

    public boolean equals(Object o) {
        if (!(o instanceof StackPolicy)) {
            return false;
        }
        StackPolicy p = (StackPolicy) o;
        return p.kind == kind && Objects.equals(p.arrangement, arrangement) && Objects.equals(p.alignment, alignment);
    }

    public int hashCode() {
        return Objects.hash(kind, arrangement, alignment);
    }
}
