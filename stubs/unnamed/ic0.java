// Stand-in for material3's Icon(ImageVector) under its minified holder (ic0): a is Icon(image, contentDescription, modifier, tint, composer, changed, default).
package unnamed;

public final class ic0 {
    public static void a(nc0 image, String contentDescription, Object modifier, long tint, l90 composer, int changed, int defaults) {
        Widgets.icon((Composer) composer, image, contentDescription, modifier);
    }
}
