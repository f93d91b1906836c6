// Stand-in (compile-only) for Compose ui's AndroidPointerIconType.
package unnamed;

public final class SystemPointerIcon implements PointerIconSpec {
    public int type;
}
