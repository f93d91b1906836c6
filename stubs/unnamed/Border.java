// Stand-in (compile-only) for Compose ui-graphics' Brush as a border brush.
package unnamed;

public interface Border {
}
