// Stand-in for Compose ui-graphics' PathFillType under its minified name (cx1): a is NonZero.
package unnamed;

public final class cx1 {
    public static final int a = 0;
}
