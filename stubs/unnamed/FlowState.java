// Stand-in for Compose runtime's collectAsState(StateFlow): a state that starts at the flow's value and follows it; a coroutine on the main looper collects the flow into the state (through ValueSetter) while the group lives.
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowState implements Composer.Forgettable {
    public final Object flow;
    public final ObservableValue state;
    private Job job;
    private boolean gone;

    FlowState(Object flow) {
        this.flow = flow;
        this.state = new ObservableValue(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null);
    }

    public static State observe(Object flow, Composer composer) {
        composer.startGroup(Widgets.EFFECT + 2);
        Object slot = composer.rememberedValue();
        FlowState holder;
        if (slot instanceof FlowState && ((FlowState) slot).flow == flow) {
            holder = (FlowState) slot;
        } else {
            holder = new FlowState(flow);
            composer.updateRememberedValue(holder);
            composer.afterPass(holder::start);
        }
        composer.end(false);
        return holder.state;
    }

    void start() {
        // A flow that is not a StateFlow is never collected, so its state stays null; Compose's
        // collectAsState collects any flow.
        if (this.gone || this.job != null || !(this.flow instanceof StateFlow)) {
            return;
        }
        ValueSetter setter = new ValueSetter((byte) 0);
        setter.target = this.state;
        StateFlow source = (StateFlow) this.flow;
        CoroutineScope scope = CoroutineScopes.create(DispatcherHolder.main);
        this.job = Coroutines.launch(scope, null, (Combiner) (coroutineScope, continuation) -> source.collect(setter, (Continuation) continuation), 1);
    }

    @Override
    public void forget() {
        this.gone = true;
        if (this.job != null) {
            this.job.cancel(new CancellationException("collectAsState left the composition"));
            this.job = null;
        }
    }
}
