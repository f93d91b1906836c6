// Stand-in for Compose ui's materializeModifier.
package unnamed;

public final class ModifierMaterializer {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) { return modifier; }
}
