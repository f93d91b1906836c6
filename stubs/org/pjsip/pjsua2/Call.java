// Stand-in for pjsua2's Call: one call of an account; the work is done by the library's InviteSession, on JAIN-SIP.
package org.pjsip.pjsua2;

public class Call {
    final Account account;
    volatile InviteSession session;

    public Call(Account acc, int call_id) {
        this.account = acc;
        Pjsua c = Pjsua.current;
        if (call_id >= 0 && c != null && !c.destroyed) {
            try {
                c.run(() -> {
                    InviteSession s = call_id < c.calls.length ? c.calls[call_id] : null;
                    if (s != null && s.call == null) {
                        s.call = this;
                        this.session = s;
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    /** The call's state; after DISCONNECTED it keeps answering with the final state. */
    public CallInfo getInfo() throws Exception {
        InviteSession s = session();
        return s.core.call(s::info);
    }

    public void makeCall(String dst_uri, CallOpParam prm) throws Exception {
        if (this.session != null) {
            throw new Exception("Call already made (PJ_EEXISTS)");
        }
        Pjsua c = Pjsua.get();
        if (this.account == null || !this.account.valid) {
            throw new Exception("Invalid account (PJ_EINVAL)");
        }
        c.run(() -> InviteSession.outgoing(c, this.account, this, dst_uri));
    }

    public void answer(CallOpParam prm) throws Exception {
        InviteSession s = session();
        s.core.run(() -> s.answer(prm.getStatusCode(), prm.getReason()));
    }

    public void hangup(CallOpParam prm) throws Exception {
        InviteSession s = session();
        s.core.run(() -> s.hangup(prm.getStatusCode(), prm.getReason()));
    }

    /**
     * prm is ignored here, so its options and extra headers have no effect, whereas pjsua2 passes
     * them on with the hold request.
     */
    public void setHold(CallOpParam prm) throws Exception {
        InviteSession s = session();
        s.core.run(() -> s.reinvite(true, false));
    }

    public void reinvite(CallOpParam prm) throws Exception {
        InviteSession s = session();
        s.core.run(() -> s.reinvite(false, (prm.getOpt().getFlag() & pjsua_call_flag.PJSUA_CALL_UNHOLD) != 0));
    }

    /**
     * The transfer ignores prm, so no extra headers are added, unlike pjsua2, which sends prm's
     * txOption with the REFER.
     */
    public void xfer(String dest, CallOpParam prm) throws Exception {
        InviteSession s = session();
        s.core.run(() -> s.xfer(dest));
    }

    public void dialDtmf(String digits) throws Exception {
        InviteSession s = session();
        s.core.run(() -> s.dtmf(digits));
    }

    public AudioMedia getAudioMedia(int med_idx) throws Exception {
        InviteSession s = session();
        return s.core.call(() -> s.audioMedia(med_idx));
    }

    public void delete() {
        InviteSession s = this.session;
        if (s != null && s.call == this) {
            s.call = null;
        }
    }

    public void onCallState(OnCallStateParam prm) {
    }

    public void onCallMediaState(OnCallMediaStateParam prm) {
    }

    public void onCallTransferStatus(OnCallTransferStatusParam prm) {
    }

    private InviteSession session() throws Exception {
        InviteSession s = this.session;
        if (s == null) {
            throw new Exception("Invalid call (PJ_EINVAL)");
        }
        return s;
    }
}
