// Stand-in (compile-only) for Compose ui-graphics' Shape.
package unnamed;

public interface ComposeShape {
}
