// Stand-in for the material icon of the test-ringtone button.
package unnamed;

public final class TestRingtoneIcon {
    public static ImageVector get() { return ImageVector.named("Filled.PlayArrow"); }
}
