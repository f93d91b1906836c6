// Stand-in for Compose runtime's ProvidableCompositionLocal under its minified name (il1) (compile-only).
package unnamed;

public final class il1 {
}
