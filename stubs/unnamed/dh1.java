// Stand-in for Compose foundation-layout's FillWholeMaxWidth (Modifier.fillMaxWidth()) under a minified holder (dh1.a).
package unnamed;

public final class dh1 {
    public static final mr0 a = ModifierChain.EMPTY.with(ModifierChain.FILL_WIDTH, 1f, 0f, 0f, 0f, null);
}
