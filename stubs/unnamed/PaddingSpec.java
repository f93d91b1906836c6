// Stand-in (compile-only) for Compose foundation-layout's PaddingValues of the Button content.
package unnamed;

public interface PaddingSpec {
}
