// Stand-in for Compose ui-graphics' Color.Companion: BLACK is Color.Black.
package unnamed;

public final class ColorCompanion {
    public static final long BLACK = 0xFF000000L << 32;
}
