// Stand-in for Compose ui's stringResource and the material Menu icon under a minified holder (ox): P is stringResource, D is Icons.Filled.Menu.
package unnamed;

public final class ox {
    public static String P(int id, l90 composer) { return Widgets.string(id, (Composer) composer); }
    public static nc0 D() { return nc0.named("Filled.Menu"); }
}
