// Stand-in for kotlin.collections.ArrayDeque() as MireVelApp builds it for the trace buffer: a RingBuffer.
package unnamed;

public final class MessageList extends RingBuffer {
}
