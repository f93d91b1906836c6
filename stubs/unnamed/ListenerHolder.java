// Stand-in (compile-only) for androidx.customview PoolingContainerListenerHolder.
package unnamed;

public class ListenerHolder {
    public final java.util.ArrayList callbacks = new java.util.ArrayList();
}
