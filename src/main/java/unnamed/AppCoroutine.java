package unnamed;

import org.mirevel.android.MireVelApp;

/**
 * The two app coroutines that follow the engine state on the main thread. Kind 0 rings while
 * EngineState.ringing is set (an incoming call and no other call); kind 1 refreshes the service
 * notification when the registrations change, since its status text counts them.
 */
public final class AppCoroutine extends SuspendLambda implements FlowCollector {
    public final MireVelApp app;
    public final byte kind;
    public boolean ringing;
    public Object registrations;

    public AppCoroutine(MireVelApp app, Continuation completion, byte kind) {
        super(completion);
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final SuspendLambda create(Object receiver, Continuation completion) {
        return new AppCoroutine(this.app, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        if (this.label != 0) {
            // collect never completes; being resumed means it ended without a failure
            return Unit.INSTANCE;
        }
        this.label = 1;
        return this.app.getEngine().stateFlow.collect(this, this);
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        EngineState state = (EngineState) value;
        if (this.kind == 0) {
            if (state.ringing != this.ringing) {
                this.ringing = state.ringing;
                if (state.ringing) {
                    AccountSettings settings = this.app.getSettings();
                    this.app.ringer.play(settings.ringtoneUri, settings.ringLevel, false);
                } else {
                    this.app.ringer.stop();
                }
            }
        } else if (!CoroutineUtils.areEqual(state.registrations, this.registrations)) {
            this.registrations = state.registrations;
            ServiceRefresher.refresh(this.app);
        }
        return Unit.INSTANCE;
    }
}
