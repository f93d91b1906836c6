// Stand-in (compile-only) for Compose ui-unit's Dp.
package unnamed;

public final class DpValue {
    public float value;
    public static int compare(float a, float b) { return 0; }
}
