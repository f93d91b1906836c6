// Stand-in for kotlin.text.CharsKt (isWhitespace) and other library helpers read under the name Layouts.
package unnamed;

public final class Layouts {
    /** materializeModifier(composer, modifier): the modifier as it is. */
    public static ModifierChain materialize(Composer composer, Object modifier) { return ModifierChain.of(modifier); }
    public static ModifierChain measure(Composer composer, Object modifier) { return ModifierChain.of(modifier); }
    public static ModifierChain resolve(Composer composer, Object modifier) { return ModifierChain.of(modifier); }
    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffect(Object key1, Object key2, Combiner block, Composer composer) { Widgets.launchedEffect(composer, key1, key2, block); }
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
