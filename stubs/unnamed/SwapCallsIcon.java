// Stand-in for the cache of material's Icons.Filled.SwapCalls.
package unnamed;

public final class SwapCallsIcon {
    public static ImageVector cached;
}
