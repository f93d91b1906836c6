// Stand-in for kotlin.ranges.IntRange under another name: an IndexProgression with step 1.
package unnamed;

public final class IndexRange extends IndexProgression {
    public IndexRange(int first, int last) {
        super(first, last);
    }
}
