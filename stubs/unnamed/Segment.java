// Stand-in for androidx.emoji2's TypefaceEmojiRasterizer: cached glyph flags and metadata (compile-only).
package unnamed;

public class Segment {
    public int flags;
    public Run metadata() { return new Run(); }
}
