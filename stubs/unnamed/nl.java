// Stand-in for Compose ui-graphics' Color.Companion under its minified name (nl): b is Color.Black.
package unnamed;

public final class nl {
    public static final long b = 0xFF000000L << 32;
}
