// Stand-in (compile-only) for Compose foundation's TextAnnotatedStringNode layout cache.
package unnamed;

public interface LayoutCache {
}
