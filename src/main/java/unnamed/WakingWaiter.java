/*
 * When a result arrives, unparks the waiting thread unless the result is delivered on that same
 * thread, which is running and so is not parked.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class WakingWaiter extends AbstractCoroutine {
  public Thread waiter;

  public WakingWaiter(Owner owner, boolean interceptor) {
    super(owner, interceptor);
  }

  @Override
  public final void onResult(Object result) {
    Thread current = Thread.currentThread();
    Thread waiter = this.waiter;
    if (CoroutineUtils.areEqual(current, waiter)) return;
    LockSupport.unpark(waiter);
  }
}
