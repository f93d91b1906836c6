// Stand-in for the cache of material's Icons.Filled.Add.
package unnamed;

public final class AddIcon {
    public static ImageVector cached;
}
