// Stand-in for the material test-ringtone icon under a minified holder (wx.y).
package unnamed;

public final class wx {
    public static nc0 y() { return nc0.named("Filled.PlayArrow"); }
}
