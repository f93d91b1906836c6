// Stand-in for androidx.emoji2's TypefaceEmojiRasterizer: cached glyph flags and metadata (compile-only).
package unnamed;

public class TypefaceEmojiRasterizer {
    public int flags;
    public MetadataItem metadata() { return new MetadataItem(); }
}
