// Stand-in for Compose ui's ImageVector under its minified name (nc0): here only its name; Icon draws a placeholder shape.
package unnamed;

public final class nc0 {
    public final String name;

    public nc0(String name) { this.name = name; }

    public static nc0 named(String name) { return new nc0(name); }
}
