// Stand-in for the pjsua library core under pjsua2 (worker thread, transports, message log, SDP, auth), on JAIN-SIP.
package org.pjsip.pjsua2;

import gov.nist.core.ServerLogger;
import gov.nist.core.StackLogger;
import gov.nist.core.net.DefaultNetworkLayer;
import gov.nist.core.net.NetworkLayer;
import gov.nist.javax.sip.SipStackExt;
import gov.nist.javax.sip.SipStackImpl;
import gov.nist.javax.sip.clientauthutils.AccountManager;
import gov.nist.javax.sip.clientauthutils.AuthenticationHelper;
import gov.nist.javax.sip.clientauthutils.UserCredentials;
import gov.nist.javax.sip.message.SIPMessage;
import gov.nist.javax.sip.stack.HopImpl;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.sip.ClientTransaction;
import javax.sip.DialogTerminatedEvent;
import javax.sip.IOExceptionEvent;
import javax.sip.ListeningPoint;
import javax.sip.RequestEvent;
import javax.sip.ResponseEvent;
import javax.sip.ServerTransaction;
import javax.sip.SipListener;
import javax.sip.SipProvider;
import javax.sip.SipStack;
import javax.sip.TimeoutEvent;
import javax.sip.TransactionTerminatedEvent;
import javax.sip.address.Address;
import javax.sip.address.AddressFactory;
import javax.sip.address.Hop;
import javax.sip.address.Router;
import javax.sip.address.SipURI;
import javax.sip.address.URI;
import javax.sip.header.CSeqHeader;
import javax.sip.header.CallIdHeader;
import javax.sip.header.ContactHeader;
import javax.sip.header.ContentTypeHeader;
import javax.sip.header.HeaderFactory;
import javax.sip.header.RouteHeader;
import javax.sip.header.ViaHeader;
import javax.sip.message.Message;
import javax.sip.message.MessageFactory;
import javax.sip.message.Request;
import javax.sip.message.Response;

/**
 * Runs a pjsua-like SIP core on JAIN-SIP instead of native pjsip. init builds the stack, whose
 * loggers, router and network layer are the nested classes; they find this core again through
 * byName by stack name, so init must come before createTransport and start. JAIN-SIP events are
 * posted to the single worker thread, where onRequest, onResponse and onTimeout hand them by
 * Call-ID to InviteSession or Account. API work reaches that thread through call and run. The send
 * methods log each outgoing message first and mark it in preLogged, so MessageLog skips its copy
 * from the wire.
 */
final class Pjsua implements SipListener {
    static final Map<String, Pjsua> byName = new ConcurrentHashMap<String, Pjsua>();
    static final AtomicInteger instances = new AtomicInteger();
    /**
     * pjsip names each buffer by its object address (tdta0x…, rdata0x…); here the hex is a counter
     * starting at 0x7f10, shared by every instance, so it only tells log lines apart.
     */
    static final AtomicInteger bufferIds = new AtomicInteger(0x7f10);
    static volatile Pjsua current;

    /**
     * Shorter than pjsua's own Allow, which also lists PRACK, UPDATE, SUBSCRIBE and MESSAGE;
     * out-of-dialog requests of those kinds get 501 from onRequest.
     */
    static final String ALLOW = "INVITE, ACK, BYE, CANCEL, OPTIONS, NOTIFY, REFER, INFO";
    static final String[] STATE_TEXT = {"NULL", "CALLING", "INCOMING", "EARLY", "CONNECTING", "CONFIRMED", "DISCONNCTD"};
    // codec id, RTP payload type, rtpmap value
    static final String[][] CODECS = {
        {"opus/48000/2", "111", "opus/48000/2"},
        {"G722/16000/1", "9", "G722/8000"},
        {"speex/16000/1", "98", "speex/16000"},
        {"speex/8000/1", "97", "speex/8000"},
        {"GSM/8000/1", "3", "GSM/8000"},
        {"PCMU/8000/1", "0", "PCMU/8000"},
        {"PCMA/8000/1", "8", "PCMA/8000"},
        {"iLBC/8000/1", "102", "iLBC/8000"},
    };

    final String name;
    final Endpoint endpoint;
    final ScheduledThreadPoolExecutor worker;
    volatile Thread workerThread;
    final CodecInfoVector2 codecs = new CodecInfoVector2();
    final Object logLock = new Object();
    final Random random = new Random();
    volatile LogWriter writer;
    volatile int logLevel = 5;
    volatile boolean msgLogging = true;
    String userAgent = "";
    int maxCalls = 4;
    SipStack stack;
    AddressFactory addressFactory;
    HeaderFactory headerFactory;
    MessageFactory messageFactory;
    AuthenticationHelper authHelper;
    final ArrayList<Transport> transports = new ArrayList<Transport>();
    final ArrayList<Account> accounts = new ArrayList<Account>();
    final ArrayList<Account> retired = new ArrayList<Account>();
    InviteSession[] calls = new InviteSession[4];
    int nextAccountId;
    int nextRtpPort = 4000;
    boolean destroyed;

    static final class Transport {
        int id;
        String type;
        int port;
        ListeningPoint listeningPoint;
        SipProvider provider;
    }

    Pjsua(Endpoint endpoint) {
        this.endpoint = endpoint;
        this.name = "pjsua" + instances.incrementAndGet();
        // One daemon thread, named pjsua_0, carries all library work and callbacks; unlike pjsua,
        // init reads no thread count from UaConfig, so threadCnt has no effect here.
        this.worker = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "pjsua_0");
            thread.setDaemon(true);
            this.workerThread = thread;
            return thread;
        });
        this.worker.setRemoveOnCancelPolicy(true);
        for (String[] codec : CODECS) {
            this.codecs.add(new CodecInfo(codec[0], (short) 128));
        }
    }

    static Pjsua get() throws Exception {
        Pjsua core = current;
        if (core == null || core.destroyed) {
            throw new Exception("pjsua is not initialized (PJ_EINVALIDOP)");
        }
        return core;
    }

    // ---- threads

    /** Runs the job on the library's worker thread and waits for it; inline when already there. */
    <T> T call(Callable<T> job) throws Exception {
        // pjsua runs an API call on the caller's own thread once that thread is registered with
        // libRegisterThread; here the job moves to the worker and the caller blocks on its result,
        // and a call made on the worker runs inline so it cannot wait on itself.
        if (Thread.currentThread() == this.workerThread) {
            return job.call();
        }
        Future<T> future;
        try {
            future = this.worker.submit(job);
        } catch (java.util.concurrent.RejectedExecutionException e) {
            throw new Exception("pjsua is shut down (PJ_EINVALIDOP)");
        }
        try {
            return future.get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            throw new Exception(String.valueOf(cause), cause);
        }
    }

    void run(ThrowingRunnable job) throws Exception {
        call(() -> {
            job.run();
            return null;
        });
    }

    interface ThrowingRunnable {
        void run() throws Exception;
    }

    void post(ThrowingRunnable job) {
        try {
            this.worker.execute(() -> guard(job));
        } catch (java.util.concurrent.RejectedExecutionException ignored) {
        }
    }

    ScheduledFuture<?> schedule(ThrowingRunnable job, long millis) {
        try {
            return this.worker.schedule(() -> guard(job), millis, TimeUnit.MILLISECONDS);
        } catch (java.util.concurrent.RejectedExecutionException e) {
            return null;
        }
    }

    /** Runs library work or an application callback; a failure is logged, never thrown on. */
    void guard(ThrowingRunnable job) {
        try {
            job.run();
        } catch (Throwable e) {
            StackTraceElement[] trace = e.getStackTrace();
            log(1, "pjsua_core.c  Unhandled exception: " + e + (trace.length > 0 ? " at " + trace[0] : ""));
        }
    }

    // ---- logging

    void log(int level, String msg) {
        LogWriter w = this.writer;
        if (w == null || level > this.logLevel) {
            return;
        }
        synchronized (this.logLock) {
            try {
                w.write(new LogEntry(level, msg));
            } catch (Throwable ignored) {
            }
        }
    }

    void logMessage(SIPMessage message, String from, String to, boolean sender) {
        if (!this.msgLogging) {
            return;
        }
        String text = message.encode();
        int bytes = text.getBytes(StandardCharsets.UTF_8).length;
        CSeqHeader cseq = (CSeqHeader) message.getHeader(CSeqHeader.NAME);
        String method = cseq != null ? cseq.getMethod() : "";
        long seq = cseq != null ? cseq.getSeqNumber() : 0;
        String info;
        if (message instanceof Request) {
            info = "Request msg " + ((Request) message).getMethod() + "/cseq=" + seq;
        } else {
            info = "Response msg " + ((Response) message).getStatusCode() + "/" + method + "/cseq=" + seq;
        }
        ViaHeader via = (ViaHeader) message.getHeader(ViaHeader.NAME);
        String transport = via != null && via.getTransport() != null ? via.getTransport().toUpperCase() : "UDP";
        String addr = sender ? to : from;
        if (addr != null && addr.startsWith("/")) {
            addr = addr.substring(1);
        }
        String buffer = (sender ? "(tdta0x" : "(rdata0x") + Integer.toHexString(bufferIds.incrementAndGet()) + ")";
        log(4, (sender ? "TX " : "RX ") + bytes + " bytes " + info + " " + buffer + (sender ? " to " : " from ")
                + transport + " " + addr + ":\n" + text + "\n--end msg--");
    }

    // Messages this library sends are logged just before they go out, so a quick answer never shows up
    // in the log ahead of its request; the logger then skips their first transmission.
    final java.util.Set<Object> preLogged = Collections.newSetFromMap(Collections.synchronizedMap(new java.util.IdentityHashMap<Object, Boolean>()));

    private void logTx(Message message, String addr) {
        if (this.msgLogging) {
            this.preLogged.add(message);
            logMessage((SIPMessage) message, null, addr, true);
        }
    }

    private static String requestDestination(Request request) {
        Hop hop = new NextHopRouter(null, null).getNextHop(request);
        return hop.getHost() + ":" + hop.getPort();
    }

    void send(ClientTransaction ct) throws Exception {
        logTx(ct.getRequest(), requestDestination(ct.getRequest()));
        try {
            ct.sendRequest();
        } catch (Exception e) {
            this.preLogged.remove(ct.getRequest());
            throw e;
        }
    }

    void send(javax.sip.Dialog dialog, ClientTransaction ct) throws Exception {
        logTx(ct.getRequest(), requestDestination(ct.getRequest()));
        try {
            dialog.sendRequest(ct);
        } catch (Exception e) {
            this.preLogged.remove(ct.getRequest());
            throw e;
        }
    }

    void sendAck(javax.sip.Dialog dialog, Request ack) throws Exception {
        logTx(ack, requestDestination(ack));
        try {
            dialog.sendAck(ack);
        } catch (Exception e) {
            this.preLogged.remove(ack);
            throw e;
        }
    }

    void send(ServerTransaction st, Response response) throws Exception {
        ViaHeader via = (ViaHeader) response.getHeader(ViaHeader.NAME);
        String host = via.getReceived() != null ? via.getReceived() : via.getHost();
        int port = via.getRPort() > 0 ? via.getRPort() : via.getPort() > 0 ? via.getPort() : 5060;
        logTx(response, host + ":" + port);
        try {
            st.sendResponse(response);
        } catch (Exception e) {
            this.preLogged.remove(response);
            throw e;
        }
    }

    /** JAIN-SIP's message logger: every message on the wire, as pjsip logs it. */
    public static final class MessageLog implements ServerLogger {
        private volatile Pjsua core;

        public MessageLog() {
        }

        @Override
        public void closeLogFile() {
        }

        @Override
        public void logMessage(SIPMessage message, String from, String to, boolean sender, long time) {
            Pjsua c = this.core;
            if (c == null || (sender && c.preLogged.remove(message)) || (!sender && seen(message))) {
                return;
            }
            c.logMessage(message, from, to, sender);
        }

        // A received response may be reported twice (by its channel and by its transaction).
        private final java.util.ArrayDeque<Object> received = new java.util.ArrayDeque<Object>();

        private boolean seen(Object message) {
            synchronized (this.received) {
                for (Object m : this.received) {
                    if (m == message) {
                        return true;
                    }
                }
                this.received.addLast(message);
                if (this.received.size() > 32) {
                    this.received.removeFirst();
                }
                return false;
            }
        }

        @Override
        public void logMessage(SIPMessage message, String from, String to, String status, boolean sender, long time) {
            logMessage(message, from, to, sender, time);
        }

        @Override
        public void logMessage(SIPMessage message, String from, String to, String status, boolean sender) {
            logMessage(message, from, to, sender, 0L);
        }

        @Override
        public void logException(Exception e) {
            Pjsua c = this.core;
            if (c != null) {
                c.log(3, "sip_transport.c  " + e);
            }
        }

        @Override
        public void setStackProperties(Properties properties) {
            this.core = byName.get(properties.getProperty("javax.sip.STACK_NAME"));
        }

        @Override
        public void setSipStack(javax.sip.SipStack sipStack) {
        }
    }

    /** JAIN-SIP's internal logger: errors only, into the library log. */
    public static final class StackLog implements StackLogger {
        private volatile Pjsua core;

        public StackLog() {
        }

        private void out(int level, String msg) {
            Pjsua c = this.core;
            if (c != null) {
                c.log(level, "jain-sip  " + msg);
            }
        }

        @Override public void logStackTrace() { }
        @Override public void logStackTrace(int level) { }
        @Override public int getLineCount() { return 0; }
        @Override public void logException(Throwable e) { out(4, String.valueOf(e)); }
        @Override public void logDebug(String msg) { }
        @Override public void logDebug(String msg, Exception e) { }
        @Override public void logTrace(String msg) { }
        @Override public void logFatalError(String msg) { out(1, msg); }
        @Override public void logError(String msg) { out(4, msg); }
        @Override public boolean isLoggingEnabled() { return true; }
        @Override public boolean isLoggingEnabled(int level) { return level <= TRACE_MESSAGES; }
        @Override public void logError(String msg, Exception e) { out(4, msg + ": " + e); }
        @Override public void logWarning(String msg) { }
        @Override public void logInfo(String msg) { }
        @Override public void disableLogging() { }
        @Override public void enableLogging() { }
        @Override public void setBuildTimeStamp(String stamp) { }
        @Override public String getLoggerName() { return "pjsua"; }

        @Override
        public void setStackProperties(Properties properties) {
            this.core = byName.get(properties.getProperty("javax.sip.STACK_NAME"));
        }
    }

    /** Next hop: the top Route, else the Request-URI; transport from its parameter, else from the Via. */
    public static final class NextHopRouter implements Router {
        public NextHopRouter(SipStack stack, String outboundProxy) {
        }

        @Override
        public Hop getNextHop(Request request) {
            RouteHeader route = (RouteHeader) request.getHeader(RouteHeader.NAME);
            URI uri = route != null ? route.getAddress().getURI() : request.getRequestURI();
            SipURI sipUri = (SipURI) uri;
            String transport = sipUri.getTransportParam();
            if (transport == null) {
                ViaHeader via = (ViaHeader) request.getHeader(ViaHeader.NAME);
                transport = via != null ? via.getTransport() : "udp";
            }
            String host = sipUri.getMAddrParam() != null ? sipUri.getMAddrParam() : sipUri.getHost();
            int port = sipUri.getPort() > 0 ? sipUri.getPort() : 5060;
            return new HopImpl(host, port, transport.toLowerCase());
        }

        @Override
        public Hop getOutboundProxy() {
            return null;
        }

        @Override
        public ListIterator getNextHops(Request request) {
            return Collections.singletonList(getNextHop(request)).listIterator();
        }
    }

    /**
     * JAIN-SIP's sockets: plain ones from its default layer; TLS ones as pjsip's defaults make them,
     * the server's certificate not verified and none presented (the TLS listening socket binds, but
     * with no key of its own every incoming handshake fails).
     */
    public static final class NetLayer implements NetworkLayer {
        static final SSLContext TLS = trustAll();
        private final NetworkLayer plain = DefaultNetworkLayer.SINGLETON;

        public NetLayer() {
        }

        static SSLContext trustAll() {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[] {new X509TrustManager() {
                    @Override public void checkClientTrusted(X509Certificate[] chain, String type) { }
                    @Override public void checkServerTrusted(X509Certificate[] chain, String type) { }
                    @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
                }}, null);
                return context;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public SSLServerSocket createSSLServerSocket(int port, int backlog, InetAddress bindAddress) throws IOException {
            return (SSLServerSocket) TLS.getServerSocketFactory().createServerSocket(port, backlog, bindAddress);
        }

        @Override
        public SSLSocket createSSLSocket(InetAddress address, int port) throws IOException {
            return createSSLSocket(address, port, null);
        }

        @Override
        public SSLSocket createSSLSocket(InetAddress address, int port, InetAddress localAddress) throws IOException {
            SSLSocket socket = (SSLSocket) TLS.getSocketFactory().createSocket();
            if (localAddress != null) {
                socket.bind(new InetSocketAddress(localAddress, 0));
            }
            socket.connect(new InetSocketAddress(address, port), 8000);
            return socket;
        }

        @Override public ServerSocket createServerSocket(int port, int backlog, InetAddress bindAddress) throws IOException { return this.plain.createServerSocket(port, backlog, bindAddress); }
        @Override public Socket createSocket(InetAddress address, int port) throws IOException { return this.plain.createSocket(address, port); }
        @Override public Socket createSocket(InetAddress address, int port, InetAddress localAddress) throws IOException { return this.plain.createSocket(address, port, localAddress); }
        @Override public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException { return this.plain.createSocket(address, port, localAddress, localPort); }
        @Override public DatagramSocket createDatagramSocket() throws SocketException { return this.plain.createDatagramSocket(); }
        @Override public DatagramSocket createDatagramSocket(int port, InetAddress address) throws SocketException { return this.plain.createDatagramSocket(port, address); }
        @Override public void setSipStack(SipStackImpl stack) { }
    }

    // ---- life cycle

    void init(EpConfig cfg) throws Exception {
        // Of LogConfig only writer, level and msgLogging are read; consoleLevel and decor change
        // nothing here, so entries reach the writer as bare text without the time or thread fields
        // pjlib would add.
        this.writer = cfg.getLogConfig().getWriter();
        this.logLevel = (int) cfg.getLogConfig().getLevel();
        this.msgLogging = cfg.getLogConfig().getMsgLogging() != 0;
        this.userAgent = cfg.getUaConfig().getUserAgent();
        this.maxCalls = (int) Math.max(1, cfg.getUaConfig().getMaxCalls());
        this.calls = new InviteSession[this.maxCalls];
        byName.put(this.name, this);
        Properties properties = new Properties();
        properties.setProperty("javax.sip.STACK_NAME", this.name);
        properties.setProperty("javax.sip.AUTOMATIC_DIALOG_SUPPORT", "on");
        properties.setProperty("javax.sip.ROUTER_PATH", NextHopRouter.class.getName());
        properties.setProperty("gov.nist.javax.sip.STACK_LOGGER", StackLog.class.getName());
        properties.setProperty("gov.nist.javax.sip.SERVER_LOGGER", MessageLog.class.getName());
        properties.setProperty("gov.nist.javax.sip.TRACE_LEVEL", "16");
        properties.setProperty("gov.nist.javax.sip.LOG_MESSAGE_CONTENT", "true");
        properties.setProperty("gov.nist.javax.sip.DELIVER_UNSOLICITED_NOTIFY", "true");
        // one receive thread: messages are logged and handled in arrival order
        properties.setProperty("gov.nist.javax.sip.THREAD_POOL_SIZE", "1");
        properties.setProperty("gov.nist.javax.sip.PASS_INVITE_NON_2XX_ACK_TO_LISTENER", "false");
        // TLS with the JDK's protocols and cipher suites: JAIN-SIP's own defaults are disabled in it
        properties.setProperty("gov.nist.javax.sip.NETWORK_LAYER", NetLayer.class.getName());
        SSLParameters tls = NetLayer.TLS.getDefaultSSLParameters();
        properties.setProperty("gov.nist.javax.sip.TLS_CLIENT_PROTOCOLS", String.join(",", tls.getProtocols()));
        properties.setProperty("gov.nist.javax.sip.ENABLED_CIPHER_SUITES", String.join(",", tls.getCipherSuites()));
        // Built directly, not through javax.sip.SipFactory: under Robolectric javax.* comes from the
        // app class loader, whose gov.nist classes are not the sandbox's.
        this.stack = new gov.nist.javax.sip.SipStackImpl(properties);
        this.addressFactory = new gov.nist.javax.sip.address.AddressFactoryImpl();
        this.headerFactory = new gov.nist.javax.sip.header.HeaderFactoryImpl();
        this.messageFactory = new gov.nist.javax.sip.message.MessageFactoryImpl();
        this.authHelper = ((SipStackExt) this.stack).getAuthenticationHelper(new CredentialLookup(), this.headerFactory);
        log(4, "pjsua_core.c  pjsua for JAIN-SIP initialized, user agent \"" + this.userAgent + "\"");
    }

    int createTransport(int type, long port) throws Exception {
        String kind;
        // Only UDP, TCP and TLS are known; pjsip's IPv6 transport types fail here with
        // PJSIP_EUNSUPTRANSPORT, and every transport binds the IPv4 wildcard 0.0.0.0.
        if (type == pjsip_transport_type_e.PJSIP_TRANSPORT_UDP) {
            kind = "udp";
        } else if (type == pjsip_transport_type_e.PJSIP_TRANSPORT_TCP) {
            kind = "tcp";
        } else if (type == pjsip_transport_type_e.PJSIP_TRANSPORT_TLS) {
            kind = "tls";
        } else {
            throw new Exception("Unsupported transport (PJSIP_EUNSUPTRANSPORT)");
        }
        int localPort = port > 0 ? (int) port : freePort(kind);
        ListeningPoint lp = this.stack.createListeningPoint("0.0.0.0", localPort, kind);
        SipProvider provider = this.stack.createSipProvider(lp);
        provider.addSipListener(this);
        Transport t = new Transport();
        t.id = this.transports.size();
        t.type = kind.toUpperCase();
        t.port = localPort;
        t.listeningPoint = lp;
        t.provider = provider;
        this.transports.add(t);
        log(4, "pjsua_core.c  SIP " + t.type + " transport started on port " + localPort + " (id " + t.id + ")");
        return t.id;
    }

    static int freePort(String kind) throws Exception {
        for (int i = 0; i < 50; i++) {
            int port;
            if (kind.equals("udp")) {
                try (DatagramSocket socket = new DatagramSocket(0)) {
                    port = socket.getLocalPort();
                }
            } else {
                try (ServerSocket socket = new ServerSocket(0)) {
                    port = socket.getLocalPort();
                }
            }
            if (port > 0) {
                return port;
            }
        }
        throw new Exception("No free port (PJ_EBUSY)");
    }

    void start() throws Exception {
        this.stack.start();
        log(4, "pjsua_core.c  pjsua started");
    }

    void destroy() {
        if (this.destroyed) {
            return;
        }
        try {
            run(() -> {
                for (InviteSession session : this.calls) {
                    if (session != null) {
                        try {
                            session.hangup(0, "");
                        } catch (Exception ignored) {
                        }
                    }
                }
                for (Account account : new ArrayList<Account>(this.accounts)) {
                    account.remove();
                }
            });
            // let unregistrations and BYEs go out and be answered
            long until = System.currentTimeMillis() + 1000;
            while (System.currentTimeMillis() < until && call(() -> Account.pendingUnregistrations(this)) > 0) {
                Thread.sleep(20);
            }
        } catch (Exception ignored) {
        }
        this.destroyed = true;
        try {
            for (Transport t : this.transports) {
                try {
                    t.provider.removeSipListener(this);
                    this.stack.deleteSipProvider(t.provider);
                    this.stack.deleteListeningPoint(t.listeningPoint);
                } catch (Exception ignored) {
                }
            }
            if (this.stack != null) {
                gov.nist.javax.sip.EventScanner scanner = ((gov.nist.javax.sip.SipStackImpl) this.stack).getEventScanner();
                this.stack.stop();
                // wake JAIN-SIP's event thread so that it sees the stop and ends (quietly)
                this.writer = null;
                if (scanner != null) {
                    scanner.addEvent(new gov.nist.javax.sip.EventWrapper(new java.util.EventObject(this), null));
                }
            }
        } catch (Exception ignored) {
        }
        this.worker.shutdownNow();
        byName.remove(this.name);
        if (current == this) {
            current = null;
        }
    }

    // ---- helpers for building requests

    Transport transportFor(int transportId, URI target) throws Exception {
        if (this.transports.isEmpty()) {
            throw new Exception("No transport (PJSIP_ENOTRANSPORT)");
        }
        if (transportId >= 0 && transportId < this.transports.size()) {
            return this.transports.get(transportId);
        }
        String wanted = target instanceof SipURI && ((SipURI) target).getTransportParam() != null
                ? ((SipURI) target).getTransportParam().toUpperCase() : "UDP";
        for (Transport t : this.transports) {
            if (t.type.equals(wanted)) {
                return t;
            }
        }
        return this.transports.get(0);
    }

    Transport transportOf(Object provider) {
        for (Transport t : this.transports) {
            if (t.provider == provider) {
                return t;
            }
        }
        return this.transports.get(0);
    }

    /** The local address that reaches host (the default interface's address for remote hosts). */
    static String localHostFor(String host) {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.connect(InetAddress.getByName(host), 5060);
            InetAddress local = socket.getLocalAddress();
            if (local != null && !local.isAnyLocalAddress() && local.getAddress().length == 4) {
                return local.getHostAddress();
            }
        } catch (Exception ignored) {
        }
        return "127.0.0.1";
    }

    static String hostOf(URI uri) {
        return uri instanceof SipURI ? ((SipURI) uri).getHost() : "127.0.0.1";
    }

    ViaHeader via(String localHost, Transport t) throws Exception {
        ViaHeader via = this.headerFactory.createViaHeader(localHost, t.port, t.type, null);
        via.setRPort();
        return via;
    }

    ContactHeader contact(String user, String localHost, Transport t) throws Exception {
        SipURI uri = this.addressFactory.createSipURI(user == null || user.isEmpty() ? null : user, localHost);
        uri.setPort(t.port);
        if (!t.type.equals("UDP")) {
            uri.setTransportParam(t.type.toLowerCase());
        }
        return this.headerFactory.createContactHeader(this.addressFactory.createAddress(uri));
    }

    void replaceVia(Request request, String localHost, Transport t) throws Exception {
        request.removeHeader(ViaHeader.NAME);
        ViaHeader via = via(localHost, t);
        if (Request.ACK.equals(request.getMethod())) {
            via.setBranch("z9hG4bK" + Long.toHexString(this.random.nextLong() & Long.MAX_VALUE));
        }
        request.addHeader(via);
    }

    void addCommon(Message message) throws Exception {
        if (this.userAgent != null && !this.userAgent.isEmpty()) {
            message.setHeader(this.headerFactory.createHeader("User-Agent", this.userAgent));
        }
    }

    void addAllow(Message message) throws Exception {
        for (String method : ALLOW.split(", ")) {
            message.addHeader(this.headerFactory.createAllowHeader(method));
        }
    }

    Address parseAddress(String text) throws Exception {
        try {
            return this.addressFactory.createAddress(text.trim());
        } catch (Exception e) {
            throw new Exception("Invalid URI \"" + text + "\" (PJSIP_EINVALIDURI)");
        }
    }

    String newTag() {
        return Long.toHexString(this.random.nextLong() & Long.MAX_VALUE);
    }

    String newCallId() {
        return Long.toHexString(this.random.nextLong() & Long.MAX_VALUE) + Long.toHexString(this.random.nextLong() & Long.MAX_VALUE);
    }

    long firstCseq() {
        return 1 + this.random.nextInt(0x7fff);
    }

    void setBody(Message message, String sdp) throws Exception {
        ContentTypeHeader type = this.headerFactory.createContentTypeHeader("application", "sdp");
        message.setContent(sdp, type);
    }

    static String body(Message message) {
        byte[] raw = message.getRawContent();
        return raw == null || raw.length == 0 ? null : new String(raw, StandardCharsets.UTF_8);
    }

    // ---- SDP

    String sdp(String host, int port, String direction, long sessionId, long version) {
        ArrayList<CodecInfo> enabled = new ArrayList<CodecInfo>();
        for (CodecInfo codec : this.codecs) {
            if (codec.priority > 0) {
                enabled.add(codec);
            }
        }
        enabled.sort((a, b) -> b.priority - a.priority);
        StringBuilder pts = new StringBuilder();
        StringBuilder maps = new StringBuilder();
        for (CodecInfo codec : enabled) {
            for (String[] row : CODECS) {
                if (row[0].equals(codec.codecId)) {
                    pts.append(' ').append(row[1]);
                    maps.append("a=rtpmap:").append(row[1]).append(' ').append(row[2]).append("\r\n");
                }
            }
        }
        pts.append(" 101");
        maps.append("a=rtpmap:101 telephone-event/8000\r\na=fmtp:101 0-16\r\n");
        return "v=0\r\n"
                + "o=- " + sessionId + " " + version + " IN IP4 " + host + "\r\n"
                + "s=pjmedia\r\n"
                + "c=IN IP4 " + host + "\r\n"
                + "t=0 0\r\n"
                + "m=audio " + port + " RTP/AVP" + pts + "\r\n"
                + maps
                + "a=" + direction + "\r\n";
    }

    /** The audio direction an SDP announces: sendrecv, sendonly, recvonly or inactive; null when audio is refused. */
    static String sdpDirection(String sdp) {
        String session = "sendrecv";
        String media = null;
        boolean inAudio = false;
        boolean sawAudio = false;
        boolean zeroAddress = false;
        for (String line : sdp.split("\r?\n")) {
            line = line.trim();
            if (line.startsWith("m=")) {
                inAudio = line.startsWith("m=audio ");
                if (inAudio) {
                    sawAudio = true;
                    String[] parts = line.split(" ");
                    if (parts.length > 1 && parts[1].equals("0")) {
                        return null;
                    }
                }
            } else if (line.startsWith("c=") && line.endsWith(" 0.0.0.0")) {
                zeroAddress = true;
            } else if (line.equals("a=sendrecv") || line.equals("a=sendonly") || line.equals("a=recvonly") || line.equals("a=inactive")) {
                if (!sawAudio) {
                    session = line.substring(2);
                } else if (inAudio) {
                    media = line.substring(2);
                }
            }
        }
        if (!sawAudio) {
            return null;
        }
        String dir = media != null ? media : session;
        if (zeroAddress && dir.equals("sendrecv")) {
            dir = "sendonly";
        }
        return dir;
    }

    // ---- authentication

    /** Resends a challenged request with digest credentials; null when no credential fits. */
    ClientTransaction authenticate(Response response, ClientTransaction challenged, AuthCredInfoVector creds) throws Exception {
        String realm = realmOf(response);
        if (findCred(creds, realm) == null) {
            return null;
        }
        this.pendingCreds.put(challenged, creds);
        try {
            ClientTransaction retry = this.authHelper.handleChallenge(response, challenged, transportOfTx(challenged), 5, true);
            return retry;
        } finally {
            this.pendingCreds.remove(challenged);
        }
    }

    final Map<ClientTransaction, AuthCredInfoVector> pendingCreds = new ConcurrentHashMap<ClientTransaction, AuthCredInfoVector>();
    ClientTransaction newClientTransaction(Transport t, Request request) throws Exception {
        return t.provider.getNewClientTransaction(request);
    }

    /** The provider that sent a request: the transport named in its top Via. */
    SipProvider transportOfTx(ClientTransaction ct) {
        ViaHeader via = (ViaHeader) ct.getRequest().getHeader(ViaHeader.NAME);
        for (Transport t : this.transports) {
            if (via != null && t.type.equalsIgnoreCase(via.getTransport())) {
                return t.provider;
            }
        }
        return this.transports.get(0).provider;
    }

    static String realmOf(Response response) {
        javax.sip.header.WWWAuthenticateHeader www = (javax.sip.header.WWWAuthenticateHeader) response.getHeader(javax.sip.header.WWWAuthenticateHeader.NAME);
        if (www != null) {
            return www.getRealm();
        }
        javax.sip.header.ProxyAuthenticateHeader proxy = (javax.sip.header.ProxyAuthenticateHeader) response.getHeader(javax.sip.header.ProxyAuthenticateHeader.NAME);
        return proxy != null ? proxy.getRealm() : null;
    }

    static AuthCredInfo findCred(AuthCredInfoVector creds, String realm) {
        if (creds == null) {
            return null;
        }
        for (AuthCredInfo cred : creds) {
            if (cred.getRealm() == null || cred.getRealm().equals("*") || cred.getRealm().equalsIgnoreCase(realm)) {
                return cred;
            }
        }
        return null;
    }

    final class CredentialLookup implements AccountManager {
        @Override
        public UserCredentials getCredentials(ClientTransaction challenged, String realm) {
            AuthCredInfo cred = findCred(Pjsua.this.pendingCreds.get(challenged), realm);
            if (cred == null) {
                return null;
            }
            return new UserCredentials() {
                @Override
                public String getUserName() {
                    return cred.getUsername();
                }

                @Override
                public String getPassword() {
                    return cred.getData() == null ? "" : cred.getData();
                }

                @Override
                public String getSipDomain() {
                    return realm;
                }
            };
        }
    }

    // ---- calls

    int allocCallSlot() {
        for (int i = 0; i < this.calls.length; i++) {
            if (this.calls[i] == null) {
                return i;
            }
        }
        return -1;
    }

    InviteSession sessionByCallId(String callId) {
        for (InviteSession session : this.calls) {
            if (session != null && session.callIdString.equals(callId)) {
                return session;
            }
        }
        return null;
    }

    Account accountForIncoming(Request request) {
        URI target = request.getRequestURI();
        String user = target instanceof SipURI ? ((SipURI) target).getUser() : null;
        if (user != null) {
            for (Account account : this.accounts) {
                if (user.equals(account.user())) {
                    return account;
                }
            }
        }
        return this.accounts.isEmpty() ? null : this.accounts.get(0);
    }

    // ---- JAIN-SIP events, handed to the worker thread

    @Override
    public void processRequest(RequestEvent event) {
        post(() -> onRequest(event));
    }

    @Override
    public void processResponse(ResponseEvent event) {
        post(() -> onResponse(event));
    }

    @Override
    public void processTimeout(TimeoutEvent event) {
        post(() -> onTimeout(event));
    }

    @Override
    public void processIOException(IOExceptionEvent event) {
        log(2, "sip_transport.c  transport error to " + event.getHost() + ":" + event.getPort() + "/" + event.getTransport());
    }

    @Override
    public void processTransactionTerminated(TransactionTerminatedEvent event) {
    }

    @Override
    public void processDialogTerminated(DialogTerminatedEvent event) {
    }

    ServerTransaction serverTransaction(RequestEvent event) throws Exception {
        ServerTransaction st = event.getServerTransaction();
        if (st == null) {
            st = ((SipProvider) event.getSource()).getNewServerTransaction(event.getRequest());
        }
        return st;
    }

    void respond(RequestEvent event, ServerTransaction st, int code) throws Exception {
        Response response = this.messageFactory.createResponse(code, event.getRequest());
        addCommon(response);
        if (code == Response.OK && Request.OPTIONS.equals(event.getRequest().getMethod())) {
            addAllow(response);
            response.setHeader(this.headerFactory.createHeader("Accept", "application/sdp"));
        }
        if (st != null) {
            this.send(st, response);
        } else {
            ((SipProvider) event.getSource()).sendResponse(response);
        }
    }

    void onRequest(RequestEvent event) throws Exception {
        Request request = event.getRequest();
        String method = request.getMethod();
        String callId = ((CallIdHeader) request.getHeader(CallIdHeader.NAME)).getCallId();
        InviteSession session = sessionByCallId(callId);
        boolean inDialog = ((javax.sip.header.ToHeader) request.getHeader(javax.sip.header.ToHeader.NAME)).getTag() != null;
        if (Request.ACK.equals(method)) {
            if (session != null) {
                session.onAck(request);
            }
            return;
        }
        if (Request.CANCEL.equals(method)) {
            ServerTransaction st = serverTransaction(event);
            if (session != null && session.cancelable()) {
                respond(event, st, Response.OK);
                session.onCancel();
            } else {
                respond(event, st, Response.CALL_OR_TRANSACTION_DOES_NOT_EXIST);
            }
            return;
        }
        if (Request.INVITE.equals(method) && !inDialog) {
            if (session != null) {
                return; // a retransmission
            }
            InviteSession.incoming(this, event);
            return;
        }
        if (Request.OPTIONS.equals(method) && !inDialog) {
            respond(event, serverTransaction(event), Response.OK);
            return;
        }
        if (inDialog && session != null) {
            session.onRequest(event);
            return;
        }
        ServerTransaction st = serverTransaction(event);
        // Out-of-dialog MESSAGE also ends here with 501, where pjsua would answer it and pass it
        // to Account.onInstantMessage.
        respond(event, st, inDialog ? Response.CALL_OR_TRANSACTION_DOES_NOT_EXIST : Response.NOT_IMPLEMENTED);
    }

    void onResponse(ResponseEvent event) throws Exception {
        Response response = event.getResponse();
        CSeqHeader cseq = (CSeqHeader) response.getHeader(CSeqHeader.NAME);
        String callId = ((CallIdHeader) response.getHeader(CallIdHeader.NAME)).getCallId();
        if (Request.REGISTER.equals(cseq.getMethod())) {
            Account.onRegisterResponse(this, callId, event.getClientTransaction(), response);
            return;
        }
        InviteSession session = sessionByCallId(callId);
        if (session != null) {
            session.onResponse(event);
        } else if (Request.INVITE.equals(cseq.getMethod()) && response.getStatusCode() / 100 == 2 && event.getDialog() != null) {
            // a 2xx for a call that is gone: acknowledge and end it
            try {
                Request ack = event.getDialog().createAck(cseq.getSeqNumber());
                this.sendAck(event.getDialog(), ack);
                Request bye = event.getDialog().createRequest(Request.BYE);
                ClientTransaction ct = ((SipProvider) event.getSource()).getNewClientTransaction(bye);
                this.send(event.getDialog(), ct);
            } catch (Exception ignored) {
            }
        }
    }

    void onTimeout(TimeoutEvent event) throws Exception {
        if (event.isServerTransaction()) {
            return;
        }
        ClientTransaction ct = event.getClientTransaction();
        Request request = ct.getRequest();
        String callId = ((CallIdHeader) request.getHeader(CallIdHeader.NAME)).getCallId();
        if (Request.REGISTER.equals(request.getMethod())) {
            Account.onRegisterFailure(this, callId, ct, Response.REQUEST_TIMEOUT, "Request Timeout");
            return;
        }
        InviteSession session = sessionByCallId(callId);
        if (session != null) {
            session.onFailure(ct, Response.REQUEST_TIMEOUT, "Request Timeout");
        }
    }
}
