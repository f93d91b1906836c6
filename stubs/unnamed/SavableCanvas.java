// Stand-in (compile-only) for the Compose ui-graphics Canvas of a DrawContext (save as pushTransform).
package unnamed;

public interface SavableCanvas {
    void pushTransform();
}
