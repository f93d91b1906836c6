// Stand-in for androidx.emoji2's EmojiProcessor.EmojiProcessCallback (compile-only).
package unnamed;

public interface EmojiProcessCallback {
    boolean handle(CharSequence text, int start, int end, TypefaceEmojiRasterizer segment);
    Object result();
}
