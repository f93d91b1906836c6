// Stand-in for Compose ui-unit and runtime helpers under a short name.
package unnamed;

public final class Measure {
    /** currentCompositeKeyHash. */
    public static int currentKeyHash(Composer composer) { return Long.hashCode(composer.compoundKeyHash); }
    public static int toPixels(long size) { return 0; }
}
