// Stand-in for material3's Icon(ImageVector): icon(image, contentDescription, modifier, tint, composer, changed, default).
package unnamed;

public final class MaterialIcon {
    public static void icon(ImageVector image, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        Widgets.icon(composer, image, contentDescription, modifier);
    }
}
