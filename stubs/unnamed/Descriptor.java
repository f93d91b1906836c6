// Stand-in for androidx.compose.runtime.CompositionLocal descriptor marker (compile-only).
package unnamed;

public class Descriptor {
}
