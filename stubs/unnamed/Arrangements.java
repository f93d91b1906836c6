// Stand-in for Compose foundation-layout's Arrangement under a short name: TOP is Arrangement.Top, DEFAULT Arrangement.Center (Button) or Top (menu column), spacedBy.
package unnamed;

public final class Arrangements {
    public static final HorizontalArrangement TOP = AxisAlign.TOP;
    public static final HorizontalArrangement DEFAULT = AxisAlign.CENTER;
    public static AxisAlign spacedBy(float space) { return AxisAlign.spacedBy(space); }
}
