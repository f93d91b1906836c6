// Stand-in for Compose ui-graphics' PathFillType: NON_ZERO is NonZero.
package unnamed;

public final class PathFillType {
    public static final int NON_ZERO = 0;
}
