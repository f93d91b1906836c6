// Stand-in for Compose foundation-layout's Arrangement and ui's Alignment (one class: an Android gravity and a spacing in dp); Alignment, Key, HorizontalArrangement, VerticalAlignment, VerticalArrangement and Arranger are its names.
package unnamed;

import android.view.Gravity;

public final class AxisAlign implements Alignment, Key, HorizontalArrangement, VerticalAlignment, VerticalArrangement, Arranger {
    public static final AxisAlign START = new AxisAlign(Gravity.START | Gravity.TOP, 0f);
    public static final AxisAlign TOP = new AxisAlign(Gravity.TOP, 0f);
    public static final AxisAlign CENTER = new AxisAlign(Gravity.CENTER, 0f);
    public static final AxisAlign CENTER_VERTICALLY = new AxisAlign(Gravity.CENTER_VERTICAL, 0f);
    public static final AxisAlign CENTER_HORIZONTALLY = new AxisAlign(Gravity.CENTER_HORIZONTAL, 0f);
    public static final AxisAlign TOP_START = new AxisAlign(Gravity.TOP | Gravity.START, 0f);

    public final int gravity;
    public final float spacing;

    public AxisAlign(int gravity, float spacing) {
        this.gravity = gravity;
        this.spacing = spacing;
    }

    public static AxisAlign spacedBy(float spacing) {
        return new AxisAlign(Gravity.START | Gravity.TOP, spacing);
    }

    @Override
    public float defaultSpacing() {
        return this.spacing;
    }

    /**
     * Every instance packs items end to end from 0 and ignores spacing, totalSize and layout
     * direction, unlike Compose's Center, spacedBy and right-to-left arrangements.
     */
    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    }

    public boolean equals(Object o) {
        return o instanceof AxisAlign && ((AxisAlign) o).gravity == gravity && ((AxisAlign) o).spacing == spacing;
    }

    public int hashCode() {
        return gravity * 31 + Float.hashCode(spacing);
    }
}
