// Stand-in (compile-only) for Compose ui's HapticFeedback.
package unnamed;

public interface HapticsPerformer {
}
