// Stand-in (compile-only) for Compose ui-graphics' AndroidPath.
package unnamed;

public final class PathWrapper {
    public android.graphics.Path path;
}
