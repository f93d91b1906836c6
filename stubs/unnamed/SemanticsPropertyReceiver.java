// Stand-in (compile-only) for Compose ui's SemanticsPropertyReceiver.
package unnamed;

public interface SemanticsPropertyReceiver {
    void register(SemanticsKey key, Object value);
}
