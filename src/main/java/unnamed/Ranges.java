/*
 * Selects the annotated ranges of a text that fall inside a window and re-bases them to the window
 * start, using intersects as the overlap test.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class Ranges {

    public static final AnnotatedText EMPTY = new AnnotatedText("");
    public static boolean isValid(long range) { return false; }
    public static boolean isEqual(long range, long other) { return false; }
    public static Object toOffset(long range) { return null; }

    /**
     * Returns null for an empty window or when the text has no ranges. A window from 0 to at least
     * the text length returns the ranges unclipped: the same list when filter is null, otherwise a
     * new list of those whose item passes. Any other window yields each passing range that
     * intersects it, clamped to the window and shifted so offsets count from start.
     */
    public static final List filterRanges(AnnotatedText text, int start, int end, Predicate filter) {
        if (start == end) {
            return null;
        }
        List ranges = text.ranges;
        if (ranges == null) {
            return null;
        }
        // The whole-text case skips clipping, and with no filter the caller receives the text's
        // own list instance.
        if (start == 0 && end >= text.text.length()) {
            if (filter == null) {
                return ranges;
            }
            ArrayList result = new ArrayList<>(ranges.size());
            int size = ranges.size();
            for (int i = 0; i < size; i++) {
                Object range = ranges.get(i);
                AnnotatedRange r = (AnnotatedRange) range;
                if (((Boolean) filter.invoke(r.item)).booleanValue()) {
                    result.add(range);
                }
            }
            return result;
        }
        ArrayList result2 = new ArrayList<>(ranges.size());
        int size2 = ranges.size();
        for (int i2 = 0; i2 < size2; i2++) {
            AnnotatedRange range2 = (AnnotatedRange) ranges.get(i2);
            if (filter == null || ((Boolean) filter.invoke(range2.item)).booleanValue()) {
                int rangeStart = range2.start;
                int rangeEnd = range2.end;
                if (intersects(start, end, rangeStart, rangeEnd)) {
                    String tag = range2.tag;
                    AnnotatedRange clippedRange = new AnnotatedRange(
                            (RangeTag) range2.item,
                            EngineStateKt.clamp(range2.start, start, end) - start,
                            EngineStateKt.clamp(rangeEnd, start, end) - start,
                            tag
                    );
                    result2.add(clippedRange);
                }
            }
        }
        return result2;
    }

    // True when the ranges overlap, or when one of them is empty and both start at the same offset.
    public static final boolean intersects(int start1, int end1, int start2, int end2) {
        // For example, 5..10 and 10..12 do not intersect because they only touch; 5..5 and 5..8
        // do, by the empty-range clause; 5..10 and 7..7 do, by overlap.
        return (start1 < end2 && start2 < end1) || ((start1 == end1 || start2 == end2) && start1 == start2);
    }
}
