// Stand-in (compile-only) for Compose ui-text's TextLayoutResult.
package unnamed;

public class TextLayoutResult {
    public Breaks lines;
    public long rangeAt(int offset) { return 0L; }
    public int lineStart(int line) { return 0; }
}
