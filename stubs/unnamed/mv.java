// Stand-in for Compose ui-unit's Density under its minified name (mv) (compile-only).
package unnamed;

public interface mv {
}
