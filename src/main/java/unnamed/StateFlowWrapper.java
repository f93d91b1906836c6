/*
 * Delegates to a source state flow: getValue and collect go straight to it. collect always returns
 * COROUTINE_SUSPENDED after the source's collect call returns, whatever that call returned.
 */
package unnamed;

public final class StateFlowWrapper implements StateFlow, FusibleFlow {
    public final StateFlow source;
    private final Job job;

    public StateFlowWrapper(StateFlow source, ParentJob job) {
        this.source = source;
        this.job = job;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        this.source.collect(flowCollector, continuation);
        return Intrinsics.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return this.source.getValue();
    }
}
