// Stand-in for androidx.emoji2's MetadataRepo: the root of the emoji trie (compile-only).
package unnamed;

public class EmojiTree {
    public Emoji root;
}
