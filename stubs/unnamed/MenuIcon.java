// Stand-in for material's Icons.Filled.Menu.
package unnamed;

public final class MenuIcon {
    public static ImageVector get() { return ImageVector.named("Filled.Menu"); }
}
