// Stand-in for Compose ui's platform CompositionLocals: LocalDensity, LocalLayoutDirection, LocalViewConfiguration.
package unnamed;

/**
 * Unlike Compose, these locals carry no default factory.
 */
public final class PlatformCompositionLocals {
    public static final ProvidableCompositionLocal LOCAL_DENSITY = new ProvidableCompositionLocal();
    public static final ProvidableCompositionLocal LOCAL_LAYOUT_DIRECTION = new ProvidableCompositionLocal();
    public static final ProvidableCompositionLocal LOCAL_VIEW_CONFIGURATION = new ProvidableCompositionLocal();
}
