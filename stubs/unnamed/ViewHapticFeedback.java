// Stand-in (compile-only) for Compose ui's PlatformHapticFeedback.
package unnamed;

public final class ViewHapticFeedback implements HapticsPerformer {
    public void perform(int type) {}
}
