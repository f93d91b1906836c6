// Stand-in for androidx.activity.EdgeToEdge's statics: the default navigation-bar scrims and the cached applier.
package unnamed;

public final class SystemBars {
    public static int lightScrim = -419430401;
    public static int darkScrim = -2145707237;
    public static BarsApplier applier;
}
