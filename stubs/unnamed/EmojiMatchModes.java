// Stand-in (compile-only) for Compose ui-text's EmojiSupportMatch.toString.
package unnamed;

public final class EmojiMatchModes {
    public static String describe(int mode) { return null; }
}
