// Stand-in for kotlinx.coroutines.channels.SendChannel: trySend and close.
package unnamed;

public interface EventSink {
    Object trySend(Object element);

    boolean close(Throwable cause);
}
