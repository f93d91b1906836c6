// Stand-in for Compose ui's stringResource under a short name.
package unnamed;

public final class ResourceStrings {
    public static String string(int id, Composer composer) { return Widgets.string(id, composer); }
}
