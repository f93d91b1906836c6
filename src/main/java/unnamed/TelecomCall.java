package unnamed;

import android.telecom.Connection;
import android.telecom.DisconnectCause;

/**
 * One call as Telecom sees it (the Connection behind core-telecom's CallControlScope). The engine's
 * events come in through invoke (AudioRouteController's channel); Telecom's requests (a headset
 * button, a car kit, the system UI) go back to the engine.
 */
public final class TelecomCall extends Connection implements Function1 {
    public SipEngine engine;
    public String callId;

    @Override
    public final Object invoke(Object event) {
        if (event instanceof DisconnectEvent) {
            setDisconnected(new DisconnectCause(((DisconnectEvent) event).cause));
            destroy();
        } else if (event == DeactivateEvent.INSTANCE) {
            setOnHold();
        } else {
            // AnswerEvent or ActivateEvent
            setActive();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onAnswer() {
        this.engine.answerCall(this.callId);
    }

    @Override
    public final void onReject() {
        this.engine.hangupCall(this.callId);
    }

    @Override
    public final void onDisconnect() {
        this.engine.hangupCall(this.callId);
    }

    @Override
    public final void onHold() {
        this.engine.holdCall(this.callId);
    }

    @Override
    public final void onUnhold() {
        this.engine.resumeCall(this.callId);
    }
}
