// Stand-in (compile-only) for Compose ui-text's TextRange factory.
package unnamed;

public final class TextRanges {
    public static final int EMPTY = 0;
    public static long of(int start, int end) { return 0L; }
}
