// Stand-in for the material volume icon under a minified holder (jy1.a).
package unnamed;

public final class jy1 {
    public static nc0 a() { return nc0.named("Filled.VolumeUp"); }
}
