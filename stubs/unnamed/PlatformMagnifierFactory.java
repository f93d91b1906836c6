// Stand-in (compile-only) for Compose foundation's PlatformMagnifierFactory.
package unnamed;

public interface PlatformMagnifierFactory {
}
