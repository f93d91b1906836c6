// Stand-in (compile-only) for Compose foundation's InteractionSource.
package unnamed;

public interface InteractionSource {
}
