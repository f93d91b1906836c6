package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Vynutí minimální velikost podle hodnoty minHeight a vycentruje obsah pomocí zarovnávacích linek
 */
public final class BaselineMinSizeModifier
        extends ModifierNode
        implements LayoutNodeModifier, AlignmentModifierNode {

    public LinkedHashMap alignmentLines;

    public final MeasuredLayout measure(MeasuringScope $this$measure, MeasurableChild measurable, long constraints) {
        // A negative minimum is clamped to zero. NaN passes through and turns enlargement off.
        float minimumHeight0 = ((DpValue) RuntimeUtils.currentValueOf(this, AlignmentKeys.minHeight)).value;

        if (minimumHeight0 < 0.0F) {
            minimumHeight0 = 0.0F;
        }
        MeasuredContent placeable = measurable.invoke(constraints);
        boolean attached = this.isAttached;
        int zero = 0;
        // Enlargement applies only while attached and with a positive minimum.
        boolean syncBaseline = attached && !Float.isNaN(minimumHeight0) && DpValue.compare(minimumHeight0, 0.0F) > 0;
        int lineSize = !Float.isNaN(minimumHeight0) ? $this$measure.roundToPx(minimumHeight0) : 0;
        int fl = placeable.width;

        // Both sides grow to the same minimum. For example, 48dp at density 2 is 96px, so a 60x40
        // child becomes 96x96, with offsets round(36/2)=18 on the vertical line and round(56/2)=28 on
        // the horizontal one.
        if (syncBaseline)
            fl = Math.max(fl, lineSize);

        int fl2 = placeable.height;
        if (syncBaseline)
            fl2 = Math.max(fl2, lineSize);

        if (syncBaseline) {
            LinkedHashMap lines = alignmentLines;
            if (lines == null) {
                lines = new LinkedHashMap<>(2);
                alignmentLines = lines;
            }
            HorizontalLine firstBaseline = AlignmentKeys.firstBaseline;
            int round = Math.round((lineSize - placeable.height) / 2.0F);
            // A child larger than the minimum gives a negative offset, which is clamped to 0.
            lines.put(firstBaseline, round < 0 ? 0 : round);
            VerticalLine lastBaseline = AlignmentKeys.lastBaseline;
            int round1 = Math.round((lineSize - placeable.width) / 2.0F);
            lines.put(lastBaseline, round1 >= 0 ? round1 : zero);
        }

        // The map lives across passes, so it is reported only while enlargement is on.
        Map lines = alignmentLines;
        Map map = !syncBaseline || lines == null ? MapUtils.EMPTY : lines;

        PlacementBlock block = new PlacementBlock((byte) 1);

        block.width = fl;
        block.placeable = placeable;
        block.height = fl2;
        VarHandle.storeStoreFence();

        return $this$measure.layout(fl, fl2, map, block);
    }


}
