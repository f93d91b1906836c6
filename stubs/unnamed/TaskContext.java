// Stand-in for kotlin.coroutines.CoroutineContext under another name (TaskScheduler).
package unnamed;

public interface TaskContext extends CoroutineContext {
}
