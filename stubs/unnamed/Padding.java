// Stand-in (compile-only) for Compose foundation-layout's PaddingValues.
package unnamed;

public interface Padding {
}
