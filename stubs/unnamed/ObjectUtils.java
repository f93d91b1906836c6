// Stand-in for kotlin Intrinsics.areEqual under another name; Compose helpers under this name are added by their owners.
package unnamed;

/**
 * Maps Compose-shaped calls onto the app's SettingRows, Utils and ScrollState helpers; the changed
 * masks are dropped, unlike Compose-compiled functions, which use them to skip calls whose
 * arguments are unchanged.
 */
public final class ObjectUtils {
    /** Modifier.fillMaxWidth() of the settings list, inside the Scaffold padding scope. */
    public static Modifier fillWidth(Object modifier, Object scope) { return Utils.scoped(ModifierChain.of(modifier).with(ModifierChain.FILL_WIDTH, 1f, 0f, 0f, 0f, null), scope instanceof ContentScope ? (ContentScope) scope : null); }
    public static Modifier scrollable(Object modifier, ScrollState state, boolean vertical) { return Utils.scrollable(modifier, state, vertical); }
    public static ScrollState rememberScrollState(Composer composer) { return ScrollState.remember(composer); }
    // The app's settings rows (SettingRows) under this name.
    public static void sectionHeader(String title, String subtitle, Composer composer, int changed, int defaults) { SettingRows.sectionHeader(title, (defaults & 2) != 0 ? null : subtitle, composer); }
    public static void switchSetting(String label, boolean checked, String subtitle, boolean enabled, Function1 onChange, Composer composer, int changed, int defaults) { SettingRows.switchSetting(label, checked, subtitle, (defaults & 8) != 0 || enabled, onChange, composer); }
    public static void clickSetting(String label, String subtitle, Block trailing, Callback onClick, Composer composer, int changed, int defaults) { SettingRows.clickSetting(label, subtitle, (defaults & 4) != 0 ? null : trailing, onClick, composer); }
    public static void choiceSetting(String label, java.util.List<String> options, int index, boolean enabled, Function1 onSelect, Composer composer, int changed, int defaults) { SettingRows.choiceSetting(label, options, index, (defaults & 8) != 0 || enabled, onSelect, composer); }
    public static void numberSetting(String label, int value, String hint, Function1 onChange, Composer composer, int changed) { SettingRows.numberSetting(label, value, hint, onChange, composer); }
    public static boolean equal(Object a, Object b) {
        return CoroutineUtils.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return CoroutineUtils.areEqual(a, b);
    }
}
