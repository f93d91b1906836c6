package unnamed;

/**
 * Kind 11: the coroutine that holds one call's Telecom session (CallsManager.addCall) and relays
 * the events of entry.channel to it. The core-telecom stand-in has no call control yet, so the
 * call is not handed to Telecom and the queued events are dropped when the call ends.
 */
public final class CallTask extends SuspendLambda {
    public final AudioRouteController controller;
    public final CallAttributes attributes;
    public final String id;
    public final CallEntry entry;
    public final byte kind;

    public CallTask(AudioRouteController controller, CallAttributes attributes, String id, CallEntry entry, Continuation completion, byte kind) {
        super(completion);
        this.controller = controller;
        this.attributes = attributes;
        this.id = id;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final SuspendLambda create(Object receiver, Continuation completion) {
        return new CallTask(this.controller, this.attributes, this.id, this.entry, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
