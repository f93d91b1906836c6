// Stand-in for material3's Text under its minified holder (is1): b is Text(text, modifier, color, fontSize, fontStyle, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default).
package unnamed;

public final class is1 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, l90 composer, int changed, int changed1, int defaults) {
        Widgets.text((Composer) composer, text, modifier);
    }
}
