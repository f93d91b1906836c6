// Stand-in for pjsua2's Account: a SIP identity that registers (digest auth) and makes/receives calls, on JAIN-SIP.
package org.pjsip.pjsua2;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.concurrent.ScheduledFuture;

import javax.sip.ClientTransaction;
import javax.sip.address.Address;
import javax.sip.address.SipURI;
import javax.sip.address.URI;
import javax.sip.header.CSeqHeader;
import javax.sip.header.ContactHeader;
import javax.sip.header.ExpiresHeader;
import javax.sip.message.Request;
import javax.sip.message.Response;

public class Account {
    /**
     * Registration timeout, retry interval and refresh delay are fixed here, whereas pjsua2 reads
     * them from AccountRegConfig's timeoutSec, retryIntervalSec and delayBeforeRefreshSec, so
     * settings a caller makes there would have no effect on this stub.
     */
    static final int REG_TIMEOUT = 300;
    static final int REG_RETRY_INTERVAL = 300;
    static final int REG_DELAY_BEFORE_REFRESH = 5;

    volatile Pjsua core;
    volatile int id = -1;
    volatile boolean valid;
    String idUri = "";
    Address idAddress;
    String registrarUri = "";
    boolean registerOnAdd;
    ArrayList<String> proxies = new ArrayList<String>();
    int transportId = -1;
    AuthCredInfoVector creds = new AuthCredInfoVector();

    String regCallId;
    String regFromTag;
    long regCseq;
    String regTarget;
    boolean regIsActive;
    int regStatus;
    String regText = "";
    int regExpires;
    boolean regUnregistering;
    int regAuthTries;
    ClientTransaction regTx;
    ScheduledFuture<?> regTimer;

    public Account() {
    }

    public void create(AccountConfig cfg) throws Exception {
        create(cfg, false);
    }

    public void create(AccountConfig cfg, boolean makeDefault) throws Exception {
        Pjsua c = Pjsua.get();
        c.run(() -> {
            if (this.valid) {
                throw new Exception("Account already created (PJ_EEXISTS)");
            }
            this.core = c;
            apply(c, cfg);
            this.id = c.nextAccountId++;
            this.valid = true;
            if (makeDefault) {
                c.accounts.add(0, this);
            } else {
                c.accounts.add(this);
            }
            c.log(4, "pjsua_acc.c  Account " + this.idUri + " added with id " + this.id);
            if (this.registerOnAdd && !this.registrarUri.isEmpty()) {
                sendRegister(REG_TIMEOUT);
            }
        });
    }

    public void modify(AccountConfig cfg) throws Exception {
        Pjsua c = valid();
        c.run(() -> {
            boolean wasActive = this.regIsActive;
            apply(c, cfg);
            cancelTimer();
            if (!this.registrarUri.isEmpty()) {
                sendRegister(REG_TIMEOUT);
            } else if (wasActive) {
                sendRegister(0);
            }
        });
    }

    public void setRegistration(boolean renew) throws Exception {
        Pjsua c = valid();
        c.run(() -> {
            if (this.registrarUri.isEmpty()) {
                throw new Exception("Account has no registrar (PJ_EINVALIDOP)");
            }
            cancelTimer();
            sendRegister(renew ? REG_TIMEOUT : 0);
        });
    }

    public AccountInfo getInfo() throws Exception {
        Pjsua c = valid();
        // Only registration activity and status code are reported; pjsua2's getInfo also fills the
        // account id, URI, granted expiry, status text and online status.
        return c.call(() -> new AccountInfo(this.regIsActive, this.regStatus));
    }

    /** Deletes the account in the library; a registered account is unregistered without a callback. */
    public void shutdown() {
        Pjsua c = this.core;
        if (c == null || !this.valid) {
            return;
        }
        try {
            c.run(this::remove);
        } catch (Exception ignored) {
        }
    }

    public void delete() {
        shutdown();
    }

    public void onIncomingCall(OnIncomingCallParam prm) {
    }

    public void onRegState(OnRegStateParam prm) {
    }

    // ---- library side (worker thread)

    private Pjsua valid() throws Exception {
        Pjsua c = this.core;
        if (c == null || !this.valid || c.destroyed) {
            throw new Exception("Invalid account (PJ_EINVAL)");
        }
        return c;
    }

    private void apply(Pjsua c, AccountConfig cfg) throws Exception {
        Address address = c.parseAddress(cfg.getIdUri());
        if (!(address.getURI() instanceof SipURI)) {
            throw new Exception("Invalid ID URI " + cfg.getIdUri() + " (PJSIP_EINVALIDURI)");
        }
        String registrar = cfg.getRegConfig().getRegistrarUri() == null ? "" : cfg.getRegConfig().getRegistrarUri().trim();
        if (!registrar.isEmpty()) {
            try {
                c.addressFactory.createURI(registrar);
            } catch (Exception e) {
                throw new Exception("Invalid registrar URI " + registrar + " (PJSIP_EINVALIDURI)");
            }
        }
        for (String proxy : cfg.getSipConfig().getProxies()) {
            c.parseAddress(proxy);
        }
        this.idUri = cfg.getIdUri();
        this.idAddress = address;
        this.registrarUri = registrar;
        this.registerOnAdd = cfg.getRegConfig().getRegisterOnAdd();
        this.proxies = new ArrayList<String>(cfg.getSipConfig().getProxies());
        this.transportId = cfg.getSipConfig().getTransportId();
        AuthCredInfoVector copy = new AuthCredInfoVector();
        copy.addAll(cfg.getSipConfig().getAuthCreds());
        this.creds = copy;
    }

    String user() {
        return ((SipURI) this.idAddress.getURI()).getUser();
    }

    void addRoutes(Pjsua c, Request request) throws Exception {
        for (String proxy : this.proxies) {
            request.addHeader(c.headerFactory.createRouteHeader(c.parseAddress(proxy)));
        }
    }

    URI firstHop(Pjsua c, URI target) throws Exception {
        return this.proxies.isEmpty() ? target : c.parseAddress(this.proxies.get(0)).getURI();
    }

    private void cancelTimer() {
        if (this.regTimer != null) {
            this.regTimer.cancel(false);
            this.regTimer = null;
        }
    }

    void remove() {
        Pjsua c = this.core;
        this.valid = false;
        c.accounts.remove(this);
        cancelTimer();
        if (this.regIsActive) {
            c.retired.add(this);
            try {
                sendRegister(0);
            } catch (Exception e) {
                c.retired.remove(this);
            }
        }
        c.log(4, "pjsua_acc.c  Account " + this.idUri + " deleted");
    }

    static int pendingUnregistrations(Pjsua c) {
        int count = 0;
        for (Account account : c.retired) {
            if (account.regTx != null) {
                count++;
            }
        }
        return count;
    }

    void sendRegister(int expires) throws Exception {
        Pjsua c = this.core;
        String targetText = expires == 0 && this.regTarget != null ? this.regTarget : this.registrarUri;
        URI target = c.addressFactory.createURI(targetText);
        URI hop = firstHop(c, target);
        Pjsua.Transport t = c.transportFor(this.transportId, hop);
        String localHost = Pjsua.localHostFor(Pjsua.hostOf(hop));
        if (this.regCallId == null || !targetText.equals(this.regTarget)) {
            this.regCallId = c.newCallId();
            this.regFromTag = c.newTag();
            this.regCseq = c.firstCseq() - 1;
        }
        this.regTarget = targetText;
        ArrayList<Object> vias = new ArrayList<Object>();
        vias.add(c.via(localHost, t));
        Request request = c.messageFactory.createRequest(target, Request.REGISTER,
                c.headerFactory.createCallIdHeader(this.regCallId),
                c.headerFactory.createCSeqHeader(++this.regCseq, Request.REGISTER),
                c.headerFactory.createFromHeader((Address) this.idAddress.clone(), this.regFromTag),
                c.headerFactory.createToHeader((Address) this.idAddress.clone(), null),
                vias, c.headerFactory.createMaxForwardsHeader(70));
        ContactHeader contact = c.contact(user(), localHost, t);
        if (expires == 0) {
            contact.setExpires(0);
        }
        request.addHeader(contact);
        request.addHeader(c.headerFactory.createExpiresHeader(expires));
        addRoutes(c, request);
        c.addCommon(request);
        c.addAllow(request);
        this.regUnregistering = expires == 0;
        this.regAuthTries = 0;
        ClientTransaction ct = c.newClientTransaction(t, request);
        this.regTx = ct;
        try {
            c.send(ct);
        } catch (Exception e) {
            c.log(2, "pjsua_acc.c  Unable to send REGISTER: " + e.getMessage());
            c.post(() -> onRegisterFailure(c, this.regCallId, ct, Response.SERVICE_UNAVAILABLE, "Service Unavailable"));
            return;
        }
        c.log(4, "pjsua_acc.c  " + this.idUri + ": " + (expires == 0 ? "Unregistration" : "Registration") + " sent");
    }

    private static Account find(Pjsua c, String callId) {
        for (Account account : c.accounts) {
            if (callId.equals(account.regCallId)) {
                return account;
            }
        }
        for (Account account : c.retired) {
            if (callId.equals(account.regCallId)) {
                return account;
            }
        }
        return null;
    }

    static void onRegisterResponse(Pjsua c, String callId, ClientTransaction ct, Response response) throws Exception {
        Account account = find(c, callId);
        if (account == null || ct == null || ct != account.regTx) {
            return;
        }
        int code = response.getStatusCode();
        if (code < 200) {
            return;
        }
        if ((code == Response.UNAUTHORIZED || code == Response.PROXY_AUTHENTICATION_REQUIRED) && account.regAuthTries == 0) {
            account.regAuthTries++;
            ClientTransaction retry = c.authenticate(response, ct, account.creds);
            if (retry != null) {
                account.regTx = retry;
                account.regCseq = ((CSeqHeader) retry.getRequest().getHeader(CSeqHeader.NAME)).getSeqNumber();
                c.send(retry);
                return;
            }
        }
        if (code / 100 == 2) {
            account.regTx = null;
            int expires = account.regUnregistering ? 0 : grantedExpires(response, account);
            account.regIsActive = expires > 0;
            account.regStatus = code;
            account.regText = response.getReasonPhrase();
            account.regExpires = expires;
            if (expires > 0 && account.valid) {
                account.regTimer = c.schedule(() -> account.sendRegister(REG_TIMEOUT),
                        Math.max(1, expires - REG_DELAY_BEFORE_REFRESH) * 1000L);
            }
            c.log(3, "pjsua_acc.c  " + account.idUri + ": " + (expires > 0
                    ? "registration success, status=" + code + " (" + account.regText + "), will re-register in " + expires + " seconds"
                    : "unregistration success"));
            account.notifyRegState(code, account.regText);
        } else {
            onRegisterFailure(c, callId, ct, code, response.getReasonPhrase());
        }
    }

    static void onRegisterFailure(Pjsua c, String callId, ClientTransaction ct, int code, String reason) {
        Account account = find(c, callId);
        if (account == null || ct != account.regTx) {
            return;
        }
        account.regTx = null;
        account.regIsActive = false;
        account.regStatus = code;
        account.regText = reason;
        account.regExpires = 0;
        c.log(2, "pjsua_acc.c  " + account.idUri + ": " + (account.regUnregistering ? "unregistration" : "registration")
                + " failed, status=" + code + " (" + reason + ")");
        if (!account.regUnregistering && account.valid) {
            // A failed registration is retried after exactly the fixed interval; pjsua2 also adds
            // a random spread to the retry interval and can use a separate first retry interval.
            account.regTimer = c.schedule(() -> account.sendRegister(REG_TIMEOUT), REG_RETRY_INTERVAL * 1000L);
        }
        account.notifyRegState(code, reason);
    }

    private static int grantedExpires(Response response, Account account) {
        int requested = REG_TIMEOUT;
        ListIterator<?> contacts = response.getHeaders(ContactHeader.NAME);
        String user = account.user();
        while (contacts.hasNext()) {
            ContactHeader contact = (ContactHeader) contacts.next();
            URI uri = contact.getAddress().getURI();
            if (contact.getExpires() >= 0 && uri instanceof SipURI && (user == null || user.equals(((SipURI) uri).getUser()))) {
                return contact.getExpires();
            }
        }
        ExpiresHeader expires = (ExpiresHeader) response.getHeader(ExpiresHeader.NAME);
        return expires != null ? expires.getExpires() : requested;
    }

    private void notifyRegState(int code, String reason) {
        Pjsua c = this.core;
        if (!this.valid) {
            c.retired.remove(this);
            return;
        }
        c.guard(() -> onRegState(new OnRegStateParam(code, reason)));
    }
}
