// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow$default (mask 5: extraBufferCapacity given).
package unnamed;

public final class MessageChannels {
    public static MessageChannel create(int extraBufferCapacity, int mask, Object onBufferOverflow) {
        // Ignores mask and onBufferOverflow; capacity 0 becomes 1.
        return new MessageChannel(Math.max(1, extraBufferCapacity));
    }
}
