// Stand-in for kotlinx.coroutines.Dispatchers.Default under another name.
package unnamed;

public final class DispatcherDefaults {
    public static final SharedDispatcher defaultDispatcher = new SharedDispatcher();
}
