// Stand-in for Compose runtime's ProvidableCompositionLocal (compile-only).
package unnamed;

public final class ProvidableCompositionLocal {
}
