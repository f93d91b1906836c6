// Stand-in (compile-only) for kotlinx.coroutines.flow.FlowCollector as FlowSink names it: emit(value, Resumption).
package unnamed;

public interface Collector {
    Object emit(Object value, Resumption resumption);
}
