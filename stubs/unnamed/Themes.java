// Stand-in for Compose foundation-layout modifier constants under a short name (fillMaxWidth, fillMaxSize) and the dropdown anchor's menuAnchor.
package unnamed;

public final class Themes {
    public static final Options FILL_WIDTH = ModifierChain.EMPTY.with(ModifierChain.FILL_WIDTH, 1f, 0f, 0f, 0f, null);
    public static final Options FILL_SIZE = ModifierChain.EMPTY.with(ModifierChain.FILL_WIDTH, 1f, 0f, 0f, 0f, null).with(ModifierChain.FILL_HEIGHT, 1f, 0f, 0f, 0f, null);
    public static final Options DEFAULT = ModifierChain.EMPTY.with(ModifierChain.FILL_WIDTH, 1f, 0f, 0f, 0f, null);
}
