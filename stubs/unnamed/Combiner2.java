// Stand-in for androidx.emoji2's EmojiProcessor.EmojiProcessCallback (compile-only).
package unnamed;

public interface Combiner2 {
    boolean handle(CharSequence text, int start, int end, Segment segment);
    Object result();
}
