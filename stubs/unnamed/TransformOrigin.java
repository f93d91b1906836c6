// Stand-in (compile-only) for Compose ui-graphics' TransformOrigin constants.
package unnamed;

public final class TransformOrigin {
    public static final long DEFAULT = 0L;
    public static final int INIT = 0;
}
