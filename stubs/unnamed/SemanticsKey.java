// Stand-in (compile-only) for Compose ui's SemanticsPropertyKey.
package unnamed;

public final class SemanticsKey {
}
