// Stand-in (compile-only) for Compose ui-graphics' ImageBitmap.
package unnamed;

public interface ImageHandle {
}
