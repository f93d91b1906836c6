// Stand-in (compile-only) for Compose material3's LocalMinimumInteractiveComponentSize and the baseline alignment lines.
package unnamed;

public final class AlignmentKeys {
    public static Object minHeight;
    public static HorizontalLine firstBaseline;
    public static VerticalLine lastBaseline;
}
