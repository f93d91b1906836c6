package unnamed;

/**
 * Kind 11: the coroutine that holds one call's Telecom session (CallsManager.addCall) and relays
 * the events of entry.channel to it until the channel closes.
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
        AudioRouteController controller = this.controller;
        TelecomCall call = new TelecomCall();
        call.engine = controller.source;
        call.callId = this.id;
        controller.handler.addCall(this.attributes, call);
        // the routes Telecom offers for the call
        controller.refreshDevices();
        this.entry.channel.consumeEach(call);
        return Unit.INSTANCE;
    }
}
