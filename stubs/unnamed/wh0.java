// Stand-in for Compose ui-unit's LayoutDirection under its minified name (wh0) (compile-only).
package unnamed;

public interface wh0 {
}
