// Stand-in for kotlinx.coroutines.flow.StateFlow under another name (the source StateFlowWrapper reads).
package unnamed;

public interface Observable extends StateFlow {
}
