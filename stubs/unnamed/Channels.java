// Stand-in for kotlinx.coroutines.channels.Channel(capacity, onBufferOverflow, onUndeliveredElement) with its $default mask.
package unnamed;

public final class Channels {
    public static EventChannel create(int capacity, int mask, Object onUndelivered) {
        return new EventChannel();
    }
}
