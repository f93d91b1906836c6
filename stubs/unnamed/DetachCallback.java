// Stand-in (compile-only) for androidx.customview PoolingContainerListener.
package unnamed;

public interface DetachCallback {
}
