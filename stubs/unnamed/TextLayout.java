// Stand-in (compile-only) for Compose foundation's SelectableInfo/TextLayoutResult holder.
package unnamed;

public class TextLayout {
    public TextLayoutResult result;
    public Object anchorAt(int offset) { return null; }
}
