// Stand-in for androidx.emoji2's MetadataRepo.Node: children by code point and the emoji it ends (compile-only).
package unnamed;

import android.util.SparseArray;

public class Emoji {
    public SparseArray children = new SparseArray();
    public TypefaceEmojiRasterizer segment;
}
