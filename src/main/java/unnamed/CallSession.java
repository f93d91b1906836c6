package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.pjsip_inv_state;
import org.pjsip.pjsua2.pjsua_call_flag;

/**
 * The engine's record of one call (listed in SipEngine.calls). It is read and written on the "sip"
 * thread only; snapshot() gives the immutable view the rest of the app sees.
 */
public final class CallSession {
    private static final AtomicInteger COUNTER = new AtomicInteger();
    public SipEngine handler;
    public SipAccount account;
    public SipCall call;
    public String callId;
    public boolean incoming;
    public CallState state;
    public AudioMedia media;
    public boolean muted;
    public boolean inConference;
    public String remoteUri = "";
    public String remoteName = "";
    public long started;
    public Long connectedAt;
    public Long endedAt;
    public boolean answered;
    public boolean declined;
    public int lastStatus;
    public String lastReason = "";
    public String statusLine = "";

    public CallSession(SipEngine handler, SipAccount account, SipCall call, boolean incoming) {
        this.handler = handler;
        this.account = account;
        this.call = call;
        this.incoming = incoming;
        // Numeric ids, unique while the app runs; notifications derive their ids from them.
        this.callId = String.valueOf(COUNTER.incrementAndGet());
        this.state = incoming ? CallState.INCOMING : CallState.CALLING;
        this.started = System.currentTimeMillis();
    }

    public final CallSnapshot snapshot() {
        CallSnapshot snapshot = new CallSnapshot();
        snapshot.key = this.callId;
        snapshot.accountId = this.account.profile.id;
        snapshot.incoming = this.incoming;
        snapshot.state = this.state;
        snapshot.remoteUri = this.remoteUri;
        snapshot.remoteName = this.remoteName;
        snapshot.started = this.started;
        snapshot.connectedAt = this.connectedAt;
        snapshot.endedAt = this.endedAt;
        snapshot.answered = this.answered;
        snapshot.declined = this.declined;
        snapshot.muted = this.muted;
        snapshot.inConference = this.inConference;
        snapshot.lastStatus = this.lastStatus;
        snapshot.lastReason = this.lastReason;
        snapshot.transferStatus = this.statusLine;
        return snapshot;
    }

    /**
     * Splits a SIP name-address such as "\"Bob\" <sip:bob@host>;tag=1" into the name and the URI. An
     * empty text changes nothing.
     */
    public final void setRemote(String nameAddress) {
        if (nameAddress == null || nameAddress.length() == 0) {
            return;
        }
        int open = nameAddress.indexOf('<');
        int close = nameAddress.indexOf('>', open + 1);
        if (open >= 0 && close > open) {
            String name = nameAddress.substring(0, open).trim();
            if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
                name = name.substring(1, name.length() - 1);
            }
            this.remoteName = name;
            this.remoteUri = nameAddress.substring(open + 1, close);
        } else {
            int params = nameAddress.indexOf(';');
            this.remoteUri = (params >= 0 ? nameAddress.substring(0, params) : nameAddress).trim();
        }
    }

    /**
     * Applies a pjsua2 call state report. A null report means the call is gone.
     */
    public final void update(CallInfo info) {
        long now = System.currentTimeMillis();
        int invState = pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED;
        if (info != null) {
            invState = info.getState();
            this.lastStatus = info.getLastStatusCode();
            String reason = info.getLastReason();
            this.lastReason = reason != null ? reason : "";
            setRemote(info.getRemoteUri());
        }
        CallState state = this.state;
        if (state == CallState.ENDED) {
            return;
        }
        if (invState == pjsip_inv_state.PJSIP_INV_STATE_EARLY) {
            // 180/183 for an outgoing call; an incoming call stays INCOMING until answered.
            if (!this.incoming) {
                this.state = CallState.RINGING;
            }
        } else if (invState == pjsip_inv_state.PJSIP_INV_STATE_CONNECTING) {
            this.state = CallState.CONNECTING;
        } else if (invState == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
            // Hold states come from the media reports; a confirmed call is otherwise active.
            if (state != CallState.HELD && state != CallState.REMOTE_HELD) {
                this.state = CallState.ACTIVE;
            }
            if (this.connectedAt == null) {
                this.connectedAt = Long.valueOf(now);
            }
            this.answered = true;
        } else if (invState == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
            this.state = CallState.ENDED;
            this.media = null;
            if (this.endedAt == null) {
                this.endedAt = Long.valueOf(now);
            }
        }
    }

    /**
     * Kind 11 ("hangup"): ends the call. An incoming call that was not answered is declined with 603.
     */
    public final void hangup() throws Exception {
        SipCall call = this.call;
        if (call != null) {
            CallOpParam param = new CallOpParam(true);
            if (this.state == CallState.INCOMING) {
                this.declined = true;
                param.setStatusCode(603);
            }
            call.hangup(param);
        }
    }

    /**
     * Kind 12: resumes a call this side put on hold (the counterpart of kind 13, hold); the calls
     * outside its conference are held first, as when answering.
     */
    public final void stop() throws Exception {
        SipCall call = this.call;
        if (call != null && this.state == CallState.HELD) {
            this.handler.holdOtherCalls(this);
            CallOpParam param = new CallOpParam(true);
            param.getOpt().setFlag(pjsua_call_flag.PJSUA_CALL_UNHOLD);
            call.reinvite(param);
        }
    }

    /**
     * A transfer of this call succeeded (final 2xx NOTIFY): this side leaves the call.
     */
    public final void complete() {
        try {
            hangup();
        } catch (Exception e) {
            this.handler.logger.append(1, "cannot end transferred call: " + SipConstants.errorReason(e));
        }
    }
}
