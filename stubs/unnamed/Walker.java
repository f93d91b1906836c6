// Stand-in for androidx.emoji2's EmojiProcessor.ProcessorSm, the trie walker (compile-only).
package unnamed;

public class Walker {
    public int state;
    public Emoji root;
    public Emoji current;
    public Emoji flushNode;
    public int count;
    public int lastCodePoint;
    public void reset() { this.state = 1; this.current = this.root; this.count = 0; }
    public boolean prefersEmojiStyle() { return false; }
}
