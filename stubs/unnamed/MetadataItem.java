// Stand-in for androidx.emoji2's flatbuffer metadata table (MetadataItem) (compile-only).
package unnamed;

public class MetadataItem {
    public Object buffer;
    public int position;
    public int fieldOffset(int field) { return 0; }
}
