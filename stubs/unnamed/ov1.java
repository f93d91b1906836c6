// Stand-in for a minified holder (ov1): W is Icons.AutoMirrored.Filled.ArrowBack, n0 reads a CompositionLocal from a locals map, r0 is Modifier.selectable.
package unnamed;

public final class ov1 {
    public static nc0 W() { return nc0.named("AutoMirrored.Filled.ArrowBack"); }

    public static Object n0(s11 locals, il1 key) { return ((CompositionLocals) locals).get(key); }

    public static mr0 r0(mr0 modifier, boolean selected, Object interactionSource, b91 indication, boolean enabled, c91 role, e80 onClick) { return ModifierChain.of(modifier); }
}
