// Stand-in for kotlinx.coroutines.Dispatchers.Main: the main-looper dispatcher (main.immediate runs at once on the main thread).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class DispatcherHolder {
    public static final MainDispatcher main = new MainDispatcher(new Handler(Looper.getMainLooper()), false);
}
