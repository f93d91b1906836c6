// Stand-in for a minified holder (ov1): arrowBack is Icons.AutoMirrored.Filled.ArrowBack, readLocal reads a CompositionLocal from a locals map, selectable is Modifier.selectable.
package unnamed;

public final class ov1 {
    public static ImageVector arrowBack() { return ImageVector.named("AutoMirrored.Filled.ArrowBack"); }

    public static Object readLocal(PersistentCompositionLocalMap locals, ProvidableCompositionLocal key) { return ((CompositionLocals) locals).get(key); }

    public static Modifier selectable(Modifier modifier, boolean selected, Object interactionSource, Indication indication, boolean enabled, Role role, Callback onClick) { return ModifierChain.of(modifier); }
}
