// Stand-in for Compose foundation-layout modifier constants under a short name (fillMaxWidth, fillMaxSize) and the dropdown anchor's menuAnchor.
package unnamed;

public final class FillModifiers {
    public static final Modifier FILL_WIDTH = ModifierChain.EMPTY.with(ModifierChain.FILL_WIDTH, 1f, 0f, 0f, 0f, null);
    public static final Modifier FILL_SIZE = ModifierChain.EMPTY.with(ModifierChain.FILL_WIDTH, 1f, 0f, 0f, 0f, null).with(ModifierChain.FILL_HEIGHT, 1f, 0f, 0f, 0f, null);
    public static final Modifier DEFAULT = ModifierChain.EMPTY.with(ModifierChain.FILL_WIDTH, 1f, 0f, 0f, 0f, null);
}
