// Stand-in for kotlin.text.DelimitedRangesSequence (kind 0); compile-only: its iterator yields no ranges.
package unnamed;

public final class RangeSequence {
    public final byte kind;
    public CharSequence input;
    public Object nextMatch;

    public RangeSequence(byte kind) {
        this.kind = kind;
    }

    public final RangeIterator iterator() {
        return new RangeIterator();
    }
}
