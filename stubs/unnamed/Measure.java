// Stand-in for Compose ui-unit and runtime helpers under a short name.
package unnamed;

public final class Measure {
    public static int toPixels(long size) { return 0; }
}
