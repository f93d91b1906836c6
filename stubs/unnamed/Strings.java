// Stand-in for Compose ui's stringResource under another name.
package unnamed;

public final class Strings {
    public static String stringResource(int id, Composer composer) { return Widgets.string(id, composer); }
}
