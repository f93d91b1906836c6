// Stand-in for material's Icons.Filled.VolumeUp.
package unnamed;

public final class VolumeUpIcon {
    public static ImageVector get() { return ImageVector.named("Filled.VolumeUp"); }
}
