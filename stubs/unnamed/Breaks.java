// Stand-in (compile-only) for Compose ui-text's MultiParagraph.
package unnamed;

public final class Breaks {
    public int lineCount;
    public int lineForOffset(int offset) { return 0; }
    public int lineEnd(int line, boolean visibleEnd) { return 0; }
}
