// Stand-in for kotlinx.coroutines.flow.StateFlow: the current value, and collect that never completes.
package unnamed;

public interface StateFlow {
    Object getValue();

    Object collect(FlowCollector collector, Continuation continuation);
}
