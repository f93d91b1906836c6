// Stand-in for kotlinx.coroutines.flow.FlowCollector: emit(value, continuation) returns a result or COROUTINE_SUSPENDED.
package unnamed;

public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
