// Stand-in for androidx.activity.EdgeToEdge's statics: the default navigation-bar scrims and the cached applier.
package unnamed;

public final class SystemBars {
    public static int lightScrim = -436207617;
    public static int darkScrim = -2145712357;
    public static BarsApplier applier;
}
