// Stand-in for a minified holder (n5): l is Icons.Filled.Clear, h is Arrangement.Center.
package unnamed;

public final class n5 {
    public static final xn1 h = AxisAlign.CENTER;

    public static nc0 l() { return nc0.named("Filled.Clear"); }
}
