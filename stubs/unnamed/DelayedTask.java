// Stand-in (compile-only) for kotlinx.coroutines.EventLoopImplBase.DelayedTask: a task due at a time.
package unnamed;

public abstract class DelayedTask implements Runnable {
    public final long time;
    public DelayedTask(long time) { this.time = time; }
    public String toString() { return "Delayed[nanos=" + this.time + ']'; }
}
