// Stand-in for the cache of material's Icons.AutoMirrored.Filled.CallSplit.
package unnamed;

public final class CallSplitIcon {
    public static ImageVector cached;
}
