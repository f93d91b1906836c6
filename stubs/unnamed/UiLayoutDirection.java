// Stand-in for Compose ui-unit's LayoutDirection (compile-only).
package unnamed;

public interface UiLayoutDirection {
}
