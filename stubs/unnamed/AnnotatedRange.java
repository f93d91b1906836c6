// Stand-in (compile-only) for Compose ui-text's AnnotatedString.Range.
package unnamed;

public final class AnnotatedRange {
    public Object item;
    public int start;
    public int end;
    public String tag;
    public AnnotatedRange(RangeTag item, int start, int end, String tag) {}
}
