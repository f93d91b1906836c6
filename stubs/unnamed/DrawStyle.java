// Stand-in (compile-only) for Compose ui-graphics' DrawStyle.
package unnamed;

public interface DrawStyle {
}
