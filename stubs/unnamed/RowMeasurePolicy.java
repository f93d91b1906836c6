// Stand-in for Compose foundation-layout's RowMeasurePolicy as rememberRowMeasurePolicy keeps it (CacheKt): a row policy with its arrangement and alignment.
package unnamed;

import java.util.Objects;

/**
 * Unlike Compose's class, no measure code; arrangement() and alignment() give null for
 * non-AxisAlign values.
 */
public class RowMeasurePolicy extends Painter implements MeasurePolicy {
    public final Arranger arranger;
    public final Alignment alignment;

    public RowMeasurePolicy(Arranger arranger, Alignment alignment) {
        this.arranger = arranger;
        this.alignment = alignment;
    }

    public int layoutKind() {
        return ROW;
    }

    public AxisAlign arrangement() {
        return this.arranger instanceof AxisAlign ? (AxisAlign) this.arranger : null;
    }

    public AxisAlign alignment() {
        return this.alignment instanceof AxisAlign ? (AxisAlign) this.alignment : null;
    }

    public boolean equals(Object o) {
        return o instanceof RowMeasurePolicy && Objects.equals(((RowMeasurePolicy) o).arranger, arranger) && Objects.equals(((RowMeasurePolicy) o).alignment, alignment);
    }

    public int hashCode() {
        return Objects.hash(arranger, alignment);
    }
}
