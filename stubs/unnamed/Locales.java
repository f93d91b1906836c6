// Stand-in for androidx.compose.ui.text.intl.LocaleList: the app locales (compile-only).
package unnamed;

import java.util.List;

public final class Locales {
    public final List locales;
    public Locales(List locales) { this.locales = locales; }
}
