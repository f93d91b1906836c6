// Stand-in (compile-only) for Compose foundation scroll animation spec.
package unnamed;

public class ScrollSpec {
}
