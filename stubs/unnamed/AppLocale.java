// Stand-in for androidx.compose.ui.text.intl.Locale over a java.util.Locale (compile-only).
package unnamed;

import java.util.Locale;

public final class AppLocale {
    public final Locale locale;
    public AppLocale(Locale locale) { this.locale = locale; }
}
