// Stand-in (compile-only) for kotlinx.coroutines.flow.FlowCollector under another name: the shape of Collector.
package unnamed;

public interface Emitter extends Collector {
}
