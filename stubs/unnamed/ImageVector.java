// Stand-in for Compose ui's ImageVector: here only its name; Icon draws a placeholder shape.
package unnamed;

public final class ImageVector {
    public final String name;

    public ImageVector(String name) { this.name = name; }

    public static ImageVector named(String name) { return new ImageVector(name); }
}
