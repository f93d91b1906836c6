// Stand-in (compile-only) for Compose ui-unit's DpSize (boxed).
package unnamed;

public final class DpSizeBox {
    public long packed;
}
