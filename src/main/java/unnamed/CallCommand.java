package unnamed;

import java.util.ArrayList;

import org.pjsip.pjsua2.CallOpParam;

/**
 * In-call operations on one CallSession, run on the sip thread through SipEngine.dispatchCommand.
 * Kind 0 mutes or unmutes (flag), 1 sends the DTMF digits in text, 2 transfers the call to text,
 * 3 joins every connected call into one conference, 4 takes the call out of its conference.
 */
public final class CallCommand implements Function1 {
    public final byte kind;
    public String text;
    public boolean flag;

    public CallCommand(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        CallSession session = (CallSession) arg0;
        SipEngine engine = session.handler;
        SipCall call = session.call;
        try {
            switch (this.kind) {
                case 0:
                    session.muted = this.flag;
                    break;
                case 1:
                    if (call != null) {
                        call.dialDtmf(this.text);
                    }
                    return Unit.INSTANCE;
                case 2:
                    // The progress arrives as transfer status (StatusRunnable).
                    if (call != null) {
                        call.xfer(SipUris.dial(SipUris.format(this.text), session.account.profile), new CallOpParam(true));
                    }
                    return Unit.INSTANCE;
                case 3: {
                    // All members are marked first, so resuming one does not hold another; the
                    // audio bridge follows their media.
                    ArrayList calls = engine.calls;
                    int size = calls.size();
                    for (int i = 0; i < size; i++) {
                        CallSession other = (CallSession) calls.get(i);
                        CallState state = other.state;
                        other.inConference = state == CallState.ACTIVE || state == CallState.HELD || state == CallState.REMOTE_HELD;
                    }
                    engine.keepSingleActiveCall();
                    for (int i = 0; i < size; i++) {
                        CallSession other = (CallSession) calls.get(i);
                        if (other.inConference) {
                            other.stop();
                        }
                    }
                    break;
                }
                default:
                    // The call goes on alone; the rest of the conference is held.
                    session.inConference = false;
                    engine.keepSingleActiveCall();
                    engine.holdOtherCalls(session);
                    break;
            }
            engine.updateAudioRouting();
        } catch (Exception e) {
            throw new IllegalStateException(SipConstants.errorReason(e), e);
        }
        engine.onCallEnded(session);
        return Unit.INSTANCE;
    }
}
