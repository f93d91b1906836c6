// Stand-in for androidx.emoji2's glyph checker (DefaultGlyphChecker): a paint and a per-thread StringBuilder cache (compile-only).
package unnamed;

import android.text.TextPaint;

public class DefaultGlyphChecker {
    public static final ThreadLocal BUILDER_CACHE = new ThreadLocal();
    public TextPaint paint = new TextPaint();
}
