/*
 * Maps a text offset to a selection anchor at the start or end of the word-like range around it,
 * with that range clipped to the line given by the provider. When the selection's fixed index
 * already sits on one edge of the range, the other edge is chosen. Otherwise the choice depends on
 * which handle moves and whether the handles crossed.
 */
package unnamed;

public final class OffsetMapper implements Callback {
    public TextLayout layout;
    public int offset;
    public int index;
    public SelectionContext context;
    public LineProvider lineProvider;

    @Override
    public final Object invoke() {
        TextLayout layout = this.layout;
        int offset = this.offset;
        int index = this.index;
        SelectionContext context = this.context;
        int line = ((Number) this.lineProvider.getValue()).intValue();
        boolean startHandle = context.isStartHandle();
        boolean crossed = context.crossStatus() == Direction.CROSSED;
        long range = layout.result.rangeAt(offset);
        TextLayoutResult result = layout.result;
        Breaks lines = result.lines;
        int emptyRange = TextRanges.EMPTY;
        // The range packs its start in the high 32 bits and its end in the low 32 bits.
        int start = (int) (range >> 32);
        int lineCount = lines.lineCount;
        if (lines.lineForOffset(start) != line) {
            // A start outside the target line is moved to that line's start, using the last line
            // when the target index lies past the end.
            start = line >= lineCount ? result.lineStart(lineCount - 1) : result.lineStart(line);
        }
        int end = (int) (range & 0xffffffffL);
        if (lines.lineForOffset(end) != line) {
            end = line >= lineCount ? lines.lineEnd(lineCount - 1, false) : lines.lineEnd(line, false);
        }
        if (start == index) {
            return layout.anchorAt(end);
        }
        if (end == index) {
            return layout.anchorAt(start);
        }
        // With a start handle that has not crossed, the XOR is true, so the anchor is the end when
        // the offset lies past the end; in the other cases it is the end once the offset reaches
        // the start.
        return layout.anchorAt(((startHandle ^ crossed) ? offset > end : offset >= start) ? end : start);
    }
}
