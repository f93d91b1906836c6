// Stand-in for Compose ui's CompositionLocals (LocalDensity h, LocalLayoutDirection n, LocalViewConfiguration t) under a minified holder (fp).
package unnamed;

public final class fp {
    public static final il1 h = new il1();
    public static final il1 n = new il1();
    public static final il1 t = new il1();
}
