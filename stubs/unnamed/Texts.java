// Stand-in for Compose text helpers under a short name.
package unnamed;

public final class Texts {
    /** material3 Text(text, modifier, color, fontSize, fontStyle, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) { Widgets.text(composer, text, modifier); }
    /** ProvideTextStyle(style, content): passes the content through. */
    public static void provideStyle(Object style, Block content, Composer composer, int changed) { Widgets.run(content, composer); }
    public static String format(int x, String prefix, String separator, String suffix, int y) { return null; }
}
