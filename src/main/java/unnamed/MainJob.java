package unnamed;

import org.mirevel.android.MireVelApp;
import org.mirevel.android.ui.MainActivity;

/**
 * MainActivity's two coroutines on its lifecycle scope (they end at DESTROYED). Kind 0 shows the
 * app's messages (e.g. "no account available") as toasts; kind 1 watches the engine state and,
 * when a call begins, clears the screen stack so the call is shown, as SHOW_CALL does.
 */
public final class MainJob extends SuspendLambda {
    public final MainActivity activity;
    public final byte kind;

    public MainJob(MainActivity activity, Continuation completion, byte kind) {
        super(completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final SuspendLambda create(Object receiver, Continuation completion) {
        return new MainJob(this.activity, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                Failure.throwOnFailure(result);
                MireVelApp app = this.activity.getApp();
                MainJobCollector collector = new MainJobCollector(this.kind);
                collector.activity = this.activity;
                this.label = 1;
                // Both collections only end by cancellation, which resumes with a failure.
                if (this.kind == 0) {
                    return app.messageChannel.collect(collector, this);
                }
                StateHolder engineState = app.getEngine().secondaryStateFlow;
                // A call already running when the activity starts does not clear the stack.
                collector.hadCalls = !((EngineState) engineState.getValue()).calls.isEmpty();
                return engineState.collect(collector, this);
            }
            case 1:
                Failure.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
