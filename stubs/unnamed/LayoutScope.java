// Stand-in (compile-only) for Compose foundation LazyLayoutItemProvider scope.
package unnamed;

public class LayoutScope {
}
