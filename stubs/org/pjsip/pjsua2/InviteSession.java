// Stand-in for pjsua's call slot behind pjsua2's Call: one INVITE session (offer/answer, hold, REFER), on JAIN-SIP.
package org.pjsip.pjsua2;

import java.util.ArrayList;

import javax.sip.ClientTransaction;
import javax.sip.Dialog;
import javax.sip.RequestEvent;
import javax.sip.ResponseEvent;
import javax.sip.ServerTransaction;
import javax.sip.SipProvider;
import javax.sip.address.Address;
import javax.sip.address.SipURI;
import javax.sip.address.URI;
import javax.sip.header.CSeqHeader;
import javax.sip.header.CallIdHeader;
import javax.sip.header.ContactHeader;
import javax.sip.header.EventHeader;
import javax.sip.header.FromHeader;
import javax.sip.header.SubscriptionStateHeader;
import javax.sip.header.ToHeader;
import javax.sip.header.ViaHeader;
import javax.sip.message.Request;
import javax.sip.message.Response;

final class InviteSession {
    final Pjsua core;
    final Account account;
    final int id;
    final int role;
    /**
     * No RTP flows in this stub: the call's audio port is a silent object whose sinks are only
     * cleared on disconnect, whereas pjsua streams the call's audio through its conference bridge.
     */
    final AudioMedia audio = new AudioMedia();
    final int rtpPort;
    final long sdpSessionId;
    volatile Call call;
    boolean freed;

    Pjsua.Transport transport;
    String localHost;
    Dialog dialog;
    ClientTransaction inviteTx;
    ServerTransaction inviteServerTx;
    Request inviteRequest;
    String localTag;
    ContactHeader localContact;
    Request lastAck;

    int state = pjsip_inv_state.PJSIP_INV_STATE_NULL;
    int lastStatusCode;
    String lastReason = "";
    String callIdString = "";
    String localUri = "";
    String remoteUri = "";
    String remoteContact = "";

    boolean hasMedia;
    int mediaStatus = pjsua_call_media_status.PJSUA_CALL_MEDIA_NONE;
    int mediaDir = pjmedia_dir.PJMEDIA_DIR_NONE;
    boolean localHold;
    boolean remoteHold;
    String remoteOffer;
    boolean offerInAnswer;
    long sdpVersion;
    boolean cancelPending;
    int authTries;
    ClientTransaction reinviteTx;
    ClientTransaction referTx;
    boolean xferActive;
    String dtmfDigits = "";

    InviteSession(Pjsua core, Account account, int id, int role) {
        this.core = core;
        this.account = account;
        this.id = id;
        this.role = role;
        this.rtpPort = core.nextRtpPort;
        core.nextRtpPort = core.nextRtpPort >= 4998 ? 4000 : core.nextRtpPort + 2;
        this.sdpSessionId = 3800000000L + (core.random.nextInt() & 0xfffffffL);
        this.sdpVersion = this.sdpSessionId;
    }

    // ---- creation

    static InviteSession outgoing(Pjsua c, Account account, Call call, String dst) throws Exception {
        int slot = c.allocCallSlot();
        if (slot < 0) {
            throw new Exception("Too many calls (PJ_ETOOMANY)");
        }
        Address to = c.parseAddress(dst);
        URI target = to.getURI();
        if (!(target instanceof SipURI)) {
            throw new Exception("Invalid destination URI " + dst + " (PJSIP_EINVALIDREQURI)");
        }
        InviteSession s = new InviteSession(c, account, slot, pjsip_role_e.PJSIP_ROLE_UAC);
        URI hop = account.firstHop(c, target);
        s.transport = c.transportFor(account.transportId, hop);
        s.localHost = Pjsua.localHostFor(Pjsua.hostOf(hop));
        s.localTag = c.newTag();
        CallIdHeader callId = c.headerFactory.createCallIdHeader(c.newCallId());
        s.callIdString = callId.getCallId();
        ArrayList<Object> vias = new ArrayList<Object>();
        vias.add(c.via(s.localHost, s.transport));
        Request request = c.messageFactory.createRequest((URI) target.clone(), Request.INVITE, callId,
                c.headerFactory.createCSeqHeader(c.firstCseq(), Request.INVITE),
                c.headerFactory.createFromHeader((Address) account.idAddress.clone(), s.localTag),
                c.headerFactory.createToHeader(to, null), vias, c.headerFactory.createMaxForwardsHeader(70));
        s.localContact = c.contact(account.user(), s.localHost, s.transport);
        request.addHeader(s.localContact);
        account.addRoutes(c, request);
        c.addAllow(request);
        c.addCommon(request);
        c.setBody(request, c.sdp(s.localHost, s.rtpPort, "sendrecv", s.sdpSessionId, s.sdpVersion));
        s.localUri = account.idUri;
        s.remoteUri = to.toString();
        s.remoteContact = "";
        c.calls[slot] = s;
        s.call = call;
        call.session = s;
        ClientTransaction ct = c.newClientTransaction(s.transport, request);
        s.inviteTx = ct;
        s.inviteRequest = request;
        s.dialog = ct.getDialog();
        c.log(4, "pjsua_call.c  Making call with acc #" + account.id + " to " + dst);
        try {
            c.send(ct);
        } catch (Exception e) {
            c.log(2, "pjsua_call.c  Unable to send INVITE: " + e.getMessage());
            c.post(() -> s.onFailure(ct, Response.SERVICE_UNAVAILABLE, "Service Unavailable"));
        }
        s.setState(pjsip_inv_state.PJSIP_INV_STATE_CALLING, 0, null);
        return s;
    }

    static void incoming(Pjsua c, RequestEvent event) throws Exception {
        Request request = event.getRequest();
        SipProvider provider = (SipProvider) event.getSource();
        ServerTransaction st = c.serverTransaction(event);
        Account account = c.accountForIncoming(request);
        int slot = c.allocCallSlot();
        String offer = Pjsua.body(request);
        int refuse = account == null ? Response.NOT_FOUND
                : slot < 0 ? Response.BUSY_HERE
                : offer != null && Pjsua.sdpDirection(offer) == null ? Response.NOT_ACCEPTABLE_HERE : 0;
        if (refuse != 0) {
            Response response = c.messageFactory.createResponse(refuse, request);
            ((ToHeader) response.getHeader(ToHeader.NAME)).setTag(c.newTag());
            c.addCommon(response);
            c.send(st, response);
            return;
        }
        InviteSession s = new InviteSession(c, account, slot, pjsip_role_e.PJSIP_ROLE_UAS);
        s.transport = c.transportOf(provider);
        ViaHeader via = (ViaHeader) request.getHeader(ViaHeader.NAME);
        s.localHost = Pjsua.localHostFor(via.getReceived() != null ? via.getReceived() : via.getHost());
        s.inviteServerTx = st;
        s.inviteRequest = request;
        s.dialog = st.getDialog();
        s.localTag = c.newTag();
        s.callIdString = ((CallIdHeader) request.getHeader(CallIdHeader.NAME)).getCallId();
        s.remoteUri = ((FromHeader) request.getHeader(FromHeader.NAME)).getAddress().toString();
        s.localUri = ((ToHeader) request.getHeader(ToHeader.NAME)).getAddress().toString();
        ContactHeader contact = (ContactHeader) request.getHeader(ContactHeader.NAME);
        s.remoteContact = contact != null ? contact.getAddress().toString() : "";
        s.localContact = c.contact(account.user(), s.localHost, s.transport);
        s.remoteOffer = offer;
        s.state = pjsip_inv_state.PJSIP_INV_STATE_INCOMING;
        c.calls[slot] = s;
        c.send(st, s.uasResponse(Response.TRYING, null, null));
        c.log(3, "pjsua_call.c  Incoming call " + slot + " for account " + account.id + " from " + s.remoteUri);
        if (account.valid) {
            c.guard(() -> account.onIncomingCall(new OnIncomingCallParam(slot)));
        }
    }

    // ---- state and callbacks

    void setState(int newState, int code, String reason) {
        this.state = newState;
        if (code > 0) {
            this.lastStatusCode = code;
            this.lastReason = reason == null ? "" : reason;
        }
        if (newState == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
            this.mediaStatus = pjsua_call_media_status.PJSUA_CALL_MEDIA_NONE;
            this.mediaDir = pjmedia_dir.PJMEDIA_DIR_NONE;
            this.audio.sinks.clear();
        }
        this.core.log(3, "pjsua_call.c  Call " + this.id + " state changed to " + Pjsua.STATE_TEXT[newState]
                + (code > 0 ? " (" + code + " " + this.lastReason + ")" : ""));
        Call c = this.call;
        if (c != null) {
            this.core.guard(() -> c.onCallState(new OnCallStateParam()));
        }
        if (newState == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED && !this.freed) {
            this.freed = true;
            if (this.id < this.core.calls.length && this.core.calls[this.id] == this) {
                this.core.calls[this.id] = null;
            }
        }
    }

    boolean ended() {
        return this.freed || this.state == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED;
    }

    /** Applies the remote audio direction after an offer/answer and reports the media state. */
    void mediaUpdate(String remoteDir) {
        if (ended()) {
            return;
        }
        this.hasMedia = true;
        if (remoteDir == null) {
            this.mediaStatus = pjsua_call_media_status.PJSUA_CALL_MEDIA_NONE;
            this.mediaDir = pjmedia_dir.PJMEDIA_DIR_NONE;
        } else {
            if (!this.localHold) {
                this.remoteHold = remoteDir.equals("sendonly") || remoteDir.equals("inactive");
            }
            if (this.localHold) {
                this.mediaStatus = pjsua_call_media_status.PJSUA_CALL_MEDIA_LOCAL_HOLD;
            } else if (this.remoteHold) {
                this.mediaStatus = pjsua_call_media_status.PJSUA_CALL_MEDIA_REMOTE_HOLD;
            } else {
                this.mediaStatus = pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE;
            }
            int dir = 0;
            if (remoteDir.equals("sendrecv") || remoteDir.equals("recvonly")) {
                dir |= this.localHold ? 0 : pjmedia_dir.PJMEDIA_DIR_ENCODING;
            }
            if (remoteDir.equals("sendrecv") || remoteDir.equals("sendonly")) {
                dir |= pjmedia_dir.PJMEDIA_DIR_DECODING;
            }
            this.mediaDir = dir;
        }
        this.core.log(4, "pjsua_media.c  Call " + this.id + " media updated: " + statusText() + " (remote " + remoteDir + ")");
        Call c = this.call;
        if (c != null) {
            this.core.guard(() -> c.onCallMediaState(new OnCallMediaStateParam()));
        }
    }

    private String statusText() {
        switch (this.mediaStatus) {
            case pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE: return "active";
            case pjsua_call_media_status.PJSUA_CALL_MEDIA_LOCAL_HOLD: return "local hold";
            case pjsua_call_media_status.PJSUA_CALL_MEDIA_REMOTE_HOLD: return "remote hold";
            default: return "none";
        }
    }

    void fireTransfer(int code, String reason, boolean finalNotify) {
        if (finalNotify) {
            this.xferActive = false;
        }
        this.core.log(3, "pjsua_call.c  Call " + this.id + ": transfer status " + code + " (" + reason + ")" + (finalNotify ? " [final]" : ""));
        Call c = this.call;
        if (c != null) {
            this.core.guard(() -> c.onCallTransferStatus(new OnCallTransferStatusParam(code, reason, finalNotify)));
        }
    }

    CallInfo info() {
        CallInfo info = new CallInfo();
        info.remoteUri = this.remoteUri;
        info.state = this.state;
        info.lastStatusCode = this.lastStatusCode;
        info.lastReason = this.lastReason;
        if (this.hasMedia) {
            info.media.add(new CallMediaInfo(0, pjmedia_type.PJMEDIA_TYPE_AUDIO, this.mediaDir, this.mediaStatus));
        }
        return info;
    }

    AudioMedia audioMedia(int index) throws Exception {
        if (index > 0 || !this.hasMedia || this.mediaStatus == pjsua_call_media_status.PJSUA_CALL_MEDIA_NONE || ended()) {
            throw new Exception("No active audio media " + index + " (PJ_EINVAL)");
        }
        return this.audio;
    }

    // ---- operations (worker thread)

    Response uasResponse(int code, String reason, String sdp) throws Exception {
        Response response = this.core.messageFactory.createResponse(code, this.inviteRequest);
        if (code > 100) {
            ((ToHeader) response.getHeader(ToHeader.NAME)).setTag(this.localTag);
        }
        if (code > 100 && code < 300) {
            response.addHeader(this.localContact);
            this.core.addAllow(response);
        }
        if (reason != null && !reason.isEmpty()) {
            response.setReasonPhrase(reason);
        }
        this.core.addCommon(response);
        if (sdp != null) {
            this.core.setBody(response, sdp);
        }
        return response;
    }

    static String answerDirection(String offerDir, boolean localHold) {
        switch (offerDir) {
            case "sendonly": return localHold ? "inactive" : "recvonly";
            case "recvonly": return localHold ? "sendonly" : "sendonly";
            case "inactive": return "inactive";
            default: return localHold ? "sendonly" : "sendrecv";
        }
    }

    void answer(int code, String reason) throws Exception {
        if (this.role != pjsip_role_e.PJSIP_ROLE_UAS || ended()
                || (this.state != pjsip_inv_state.PJSIP_INV_STATE_INCOMING && this.state != pjsip_inv_state.PJSIP_INV_STATE_EARLY)) {
            throw new Exception("Invalid operation for call state " + Pjsua.STATE_TEXT[this.state] + " (PJ_EINVALIDOP)");
        }
        if (code == 0) {
            code = Response.OK;
        }
        if (code < 200) {
            Response response = uasResponse(code, reason, null);
            this.core.send(this.inviteServerTx, response);
            if (code > 100) {
                setState(pjsip_inv_state.PJSIP_INV_STATE_EARLY, code, response.getReasonPhrase());
            }
        } else if (code < 300) {
            String offerDir = this.remoteOffer != null ? Pjsua.sdpDirection(this.remoteOffer) : null;
            String localDir = this.remoteOffer != null ? answerDirection(offerDir, this.localHold) : "sendrecv";
            this.offerInAnswer = this.remoteOffer == null;
            Response response = uasResponse(code, reason, this.core.sdp(this.localHost, this.rtpPort, localDir, this.sdpSessionId, ++this.sdpVersion));
            this.core.send(this.inviteServerTx, response);
            setState(pjsip_inv_state.PJSIP_INV_STATE_CONNECTING, code, response.getReasonPhrase());
            if (this.remoteOffer != null) {
                this.remoteOffer = null;
                mediaUpdate(offerDir);
            }
        } else {
            Response response = uasResponse(code, reason, null);
            this.core.send(this.inviteServerTx, response);
            setState(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, code, response.getReasonPhrase());
        }
    }

    void hangup(int code, String reason) throws Exception {
        if (ended()) {
            throw new Exception("Call already disconnected (PJSIP_ESESSIONTERMINATED)");
        }
        if (this.role == pjsip_role_e.PJSIP_ROLE_UAS
                && (this.state == pjsip_inv_state.PJSIP_INV_STATE_INCOMING || this.state == pjsip_inv_state.PJSIP_INV_STATE_EARLY)) {
            if (code < 300) {
                code = Response.DECLINE;
            }
            Response response = uasResponse(code, reason, null);
            this.core.send(this.inviteServerTx, response);
            setState(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, code, response.getReasonPhrase());
        } else if (this.role == pjsip_role_e.PJSIP_ROLE_UAC
                && (this.state == pjsip_inv_state.PJSIP_INV_STATE_CALLING || this.state == pjsip_inv_state.PJSIP_INV_STATE_EARLY)) {
            if (this.cancelPending) {
                return;
            }
            this.cancelPending = true;
            try {
                Request cancel = this.inviteTx.createCancel();
                ClientTransaction ct = this.core.newClientTransaction(this.transport, cancel);
                this.core.send(ct);
            } catch (Exception e) {
                setState(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, Response.REQUEST_TERMINATED, "Request Terminated");
            }
        } else {
            sendBye();
            setState(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, Response.OK, "Normal call clearing");
        }
    }

    Request inDialog(String method) throws Exception {
        Request request = this.dialog.createRequest(method);
        this.core.replaceVia(request, this.localHost, this.transport);
        this.core.addCommon(request);
        return request;
    }

    void sendInDialog(Request request) throws Exception {
        ClientTransaction ct = this.core.newClientTransaction(this.transport, request);
        this.core.send(this.dialog, ct);
        if (Request.INVITE.equals(request.getMethod())) {
            this.reinviteTx = ct;
        } else if (Request.REFER.equals(request.getMethod())) {
            this.referTx = ct;
        }
    }

    void sendBye() {
        try {
            sendInDialog(inDialog(Request.BYE));
        } catch (Exception e) {
            this.core.log(2, "pjsua_call.c  Unable to send BYE: " + e.getMessage());
        }
    }

    void sendAck(long cseq) throws Exception {
        Request ack = this.dialog.createAck(cseq);
        this.core.replaceVia(ack, this.localHost, this.transport);
        this.core.addCommon(ack);
        this.core.sendAck(this.dialog, ack);
        this.lastAck = ack;
    }

    private void requireConfirmed() throws Exception {
        if (ended() || this.state != pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
            throw new Exception("Invalid operation for call state " + Pjsua.STATE_TEXT[this.state] + " (PJ_EINVALIDOP)");
        }
    }

    void reinvite(boolean hold, boolean unhold) throws Exception {
        requireConfirmed();
        if (this.reinviteTx != null) {
            throw new Exception("Pending INVITE transaction (PJSIP_EPENDINGTX)");
        }
        if (hold) {
            this.localHold = true;
        } else if (unhold) {
            this.localHold = false;
        }
        Request request = inDialog(Request.INVITE);
        request.setHeader(this.localContact);
        this.core.addAllow(request);
        this.core.setBody(request, this.core.sdp(this.localHost, this.rtpPort, this.localHold ? "sendonly" : "sendrecv", this.sdpSessionId, ++this.sdpVersion));
        this.core.log(3, "pjsua_call.c  Call " + this.id + ": " + (hold ? "putting call on hold" : "sending re-INVITE"));
        sendInDialog(request);
    }

    void xfer(String dest) throws Exception {
        requireConfirmed();
        if (this.xferActive) {
            throw new Exception("Transfer already in progress (PJSIP_EPENDINGTX)");
        }
        Request request = inDialog(Request.REFER);
        request.setHeader(this.localContact);
        request.addHeader(this.core.headerFactory.createReferToHeader(this.core.parseAddress(dest)));
        request.addHeader(this.core.headerFactory.createHeader("Referred-By", this.account.idAddress.toString()));
        this.xferActive = true;
        this.core.log(3, "pjsua_call.c  Transferring call " + this.id + " to " + dest);
        sendInDialog(request);
    }

    void dtmf(String digits) throws Exception {
        if (ended() || this.mediaStatus == pjsua_call_media_status.PJSUA_CALL_MEDIA_NONE) {
            throw new Exception("No active media (PJ_EINVALIDOP)");
        }
        for (char ch : digits.toCharArray()) {
            if ("0123456789*#ABCDabcd".indexOf(ch) < 0) {
                throw new Exception("Invalid DTMF digit " + ch + " (PJMEDIA_RTP_EINDTMF)");
            }
        }
        // Valid digits are only appended to dtmfDigits and logged, and nothing goes out on the
        // wire, whereas pjsua sends them as RFC 2833 telephone events in the RTP stream.
        this.dtmfDigits += digits;
        this.core.log(4, "pjsua_call.c  Call " + this.id + ": sending DTMF " + digits + " (no RTP: audio is a stand-in)");
    }

    // ---- events (worker thread)

    boolean cancelable() {
        return this.role == pjsip_role_e.PJSIP_ROLE_UAS && !ended()
                && (this.state == pjsip_inv_state.PJSIP_INV_STATE_INCOMING || this.state == pjsip_inv_state.PJSIP_INV_STATE_EARLY);
    }

    void onCancel() throws Exception {
        Response response = uasResponse(Response.REQUEST_TERMINATED, null, null);
        this.core.send(this.inviteServerTx, response);
        setState(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, Response.REQUEST_TERMINATED, response.getReasonPhrase());
    }

    void onAck(Request ack) {
        if (ended() || this.state != pjsip_inv_state.PJSIP_INV_STATE_CONNECTING) {
            return;
        }
        String sdp = Pjsua.body(ack);
        if (this.offerInAnswer && sdp != null) {
            this.offerInAnswer = false;
            mediaUpdate(Pjsua.sdpDirection(sdp));
        }
        setState(pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED, this.lastStatusCode, this.lastReason);
    }

    void onRequest(RequestEvent event) throws Exception {
        Request request = event.getRequest();
        String method = request.getMethod();
        ServerTransaction st = this.core.serverTransaction(event);
        if (Request.BYE.equals(method)) {
            this.core.respond(event, st, Response.OK);
            if (!ended()) {
                setState(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, Response.OK, "Normal call clearing");
            }
        } else if (Request.INVITE.equals(method)) {
            onReinvite(event, st);
        } else if (Request.NOTIFY.equals(method)) {
            this.core.respond(event, st, Response.OK);
            EventHeader eventHeader = (EventHeader) request.getHeader(EventHeader.NAME);
            String frag = Pjsua.body(request);
            if (eventHeader != null && eventHeader.getEventType().equalsIgnoreCase("refer") && frag != null) {
                String line = frag.trim().split("\r?\n")[0].trim();
                String[] parts = line.split(" ", 3);
                int code = 0;
                try {
                    code = Integer.parseInt(parts[1]);
                } catch (Exception ignored) {
                }
                SubscriptionStateHeader sub = (SubscriptionStateHeader) request.getHeader(SubscriptionStateHeader.NAME);
                boolean terminated = sub != null && sub.getState().equalsIgnoreCase("terminated");
                if (code > 0) {
                    fireTransfer(code, parts.length > 2 ? parts[2] : "", terminated);
                }
            }
        } else if (Request.INFO.equals(method) || Request.OPTIONS.equals(method) || Request.MESSAGE.equals(method)) {
            // In-dialog INFO, OPTIONS and MESSAGE get a bare 200 and raise no callback, whereas
            // pjsua passes an in-dialog MESSAGE on to the instant-message callback.
            this.core.respond(event, st, Response.OK);
        } else {
            // Every other in-dialog method, REFER and UPDATE included, is refused with 501,
            // whereas pjsua accepts an incoming REFER, reports it through onCallTransferRequest
            // and calls the transfer target.
            this.core.respond(event, st, Response.NOT_IMPLEMENTED);
        }
    }

    private void onReinvite(RequestEvent event, ServerTransaction st) throws Exception {
        Request request = event.getRequest();
        if (this.reinviteTx != null || ended()) {
            this.core.respond(event, st, ended() ? Response.CALL_OR_TRANSACTION_DOES_NOT_EXIST : Response.REQUEST_PENDING);
            return;
        }
        String offer = Pjsua.body(request);
        String offerDir = offer != null ? Pjsua.sdpDirection(offer) : null;
        if (offer != null && offerDir == null) {
            this.core.respond(event, st, Response.NOT_ACCEPTABLE_HERE);
            return;
        }
        String localDir = offer != null ? answerDirection(offerDir, this.localHold) : this.localHold ? "sendonly" : "sendrecv";
        Response response = this.core.messageFactory.createResponse(Response.OK, request);
        response.addHeader(this.localContact);
        this.core.addAllow(response);
        this.core.addCommon(response);
        this.core.setBody(response, this.core.sdp(this.localHost, this.rtpPort, localDir, this.sdpSessionId, ++this.sdpVersion));
        this.core.send(st, response);
        if (offer != null) {
            mediaUpdate(offerDir);
        } else {
            this.offerInAnswer = true;
            this.state = pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED;
        }
    }

    void onResponse(ResponseEvent event) throws Exception {
        Response response = event.getResponse();
        ClientTransaction ct = event.getClientTransaction();
        int code = response.getStatusCode();
        String reason = response.getReasonPhrase();
        CSeqHeader cseq = (CSeqHeader) response.getHeader(CSeqHeader.NAME);
        String method = cseq.getMethod();
        if (Request.INVITE.equals(method)) {
            if (ct == null) {
                // a retransmitted 2xx: acknowledge it again
                if (code / 100 == 2 && this.lastAck != null && this.dialog != null) {
                    try {
                        this.core.sendAck(this.dialog, this.lastAck);
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            if (ct == this.reinviteTx) {
                onReinviteResponse(ct, response, code);
                return;
            }
            if (ct != this.inviteTx) {
                return;
            }
            onInviteResponse(event, ct, response, code, reason, cseq.getSeqNumber());
        } else if (Request.REFER.equals(method) && ct == this.referTx) {
            if (code >= 200) {
                this.referTx = null;
                if (code / 100 == 2) {
                    fireTransfer(100, "Accepted", false);
                } else {
                    fireTransfer(code, reason, true);
                }
            }
        }
    }

    private void onInviteResponse(ResponseEvent event, ClientTransaction ct, Response response, int code, String reason, long cseq) throws Exception {
        if (code < 200) {
            if (code > 100 && !ended() && (this.state == pjsip_inv_state.PJSIP_INV_STATE_CALLING || this.state == pjsip_inv_state.PJSIP_INV_STATE_EARLY)) {
                setState(pjsip_inv_state.PJSIP_INV_STATE_EARLY, code, reason);
                String sdp = Pjsua.body(response);
                if (sdp != null && !this.hasMedia) {
                    mediaUpdate(Pjsua.sdpDirection(sdp));
                }
            }
            return;
        }
        if (code < 300) {
            if (event.getDialog() != null) {
                this.dialog = event.getDialog();
            }
            sendAck(cseq);
            if (ended() || this.cancelPending) {
                sendBye();
                if (!ended()) {
                    setState(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, Response.REQUEST_TERMINATED, "Request Terminated");
                }
                return;
            }
            ContactHeader contact = (ContactHeader) response.getHeader(ContactHeader.NAME);
            if (contact != null) {
                this.remoteContact = contact.getAddress().toString();
            }
            setState(pjsip_inv_state.PJSIP_INV_STATE_CONNECTING, code, reason);
            String sdp = Pjsua.body(response);
            if (sdp != null) {
                mediaUpdate(Pjsua.sdpDirection(sdp));
            }
            setState(pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED, code, reason);
            return;
        }
        if ((code == Response.UNAUTHORIZED || code == Response.PROXY_AUTHENTICATION_REQUIRED) && this.authTries == 0 && !this.cancelPending && !ended()) {
            this.authTries++;
            ClientTransaction retry = this.core.authenticate(response, ct, this.account.creds);
            if (retry != null) {
                this.inviteTx = retry;
                this.inviteRequest = retry.getRequest();
                if (retry.getDialog() != null) {
                    this.dialog = retry.getDialog();
                }
                this.core.send(retry);
                return;
            }
        }
        if (!ended()) {
            setState(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, code, reason);
        }
    }

    private void onReinviteResponse(ClientTransaction ct, Response response, int code) throws Exception {
        if (code < 200) {
            return;
        }
        this.reinviteTx = null;
        if (code / 100 == 2) {
            sendAck(((CSeqHeader) response.getHeader(CSeqHeader.NAME)).getSeqNumber());
            String sdp = Pjsua.body(response);
            if (sdp != null) {
                mediaUpdate(Pjsua.sdpDirection(sdp));
            }
        } else {
            this.core.log(2, "pjsua_call.c  Call " + this.id + ": re-INVITE failed, status=" + code + " (" + response.getReasonPhrase() + ")");
        }
    }

    void onFailure(ClientTransaction ct, int code, String reason) {
        if (ct == this.inviteTx && !ended()) {
            setState(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, code, reason);
        } else if (ct == this.reinviteTx) {
            this.reinviteTx = null;
        } else if (ct == this.referTx) {
            this.referTx = null;
            fireTransfer(code, reason, true);
        }
    }
}
