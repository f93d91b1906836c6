// Stand-in for kotlinx.coroutines.channels.SendChannel: trySend.
package unnamed;

public interface MessageSink {
    Object trySend(Object element);
}
