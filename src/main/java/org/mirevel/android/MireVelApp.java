/*
 * Acts as the application object: it builds and holds the SIP engine, settings store, password
 * store, call-history database, notification helper, ringer and Telecom audio-route controller,
 * and receives the engine's call events. onCreate must finish before other methods run, because
 * the field getters throw while their fields are unset. Call events drive the incoming and missed
 * notifications, the history rows and ServiceRefresher.refresh. startEngine and stopEngine pair
 * the engine's start and stop tasks with registering and unregistering the default-network
 * callback. Work for the engine is packed into task objects and passed to postTask under a string
 * key such as "start", "call" or "settings".
 */
package org.mirevel.android;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.telecom.TelecomManager;
import android.util.Log;

import androidx.core.telecom.internal.JetpackConnectionService;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Action;
import unnamed.AccountProfile;
import unnamed.AccountConfigJson;
import unnamed.AccountSettings;
import unnamed.AppCoroutine;
import unnamed.AppNetworkCallback;
import unnamed.AudioRouteController;
import unnamed.CallCallback;
import unnamed.CallEventListener;
import unnamed.CallHistoryDatabase;
import unnamed.CallState;
import unnamed.CoroutineScopes;
import unnamed.Defaults;
import unnamed.DispatcherDefaults;
import unnamed.DispatcherHolder;
import unnamed.Direction;
import unnamed.DispatchTask;
import unnamed.EngineState;
import unnamed.EngineStopTask;
import unnamed.FileIo;
import unnamed.Graph;
import unnamed.ComponentHolder;
import unnamed.JobHolder;
import unnamed.MessageChannel;
import unnamed.MessageChannels;
import unnamed.MessageList;
import unnamed.NumberParsing;
import unnamed.PasswordBackendFactory;
import unnamed.PlaceCallTask;
import unnamed.PlainPasswordStore;
import unnamed.PreferenceStore;
import unnamed.SipEngine;
import unnamed.RegistrationInfo;
import unnamed.CallSnapshot;
import unnamed.ResourceHolder;
import unnamed.Ringer;
import unnamed.RingerTask;
import unnamed.RuntimeSupport;
import unnamed.ScheduledTask;
import unnamed.Scope;
import unnamed.ServiceRefresher;
import unnamed.SettingsTask;
import unnamed.SharedDispatcher;
import unnamed.SipTraceBuffer;
import unnamed.SipUris;
import unnamed.StateSource;
import unnamed.TelecomBridge;
import unnamed.TelecomCallback;
import unnamed.Values;

public final class MireVelApp extends Application implements CallEventListener {
    public static final int NONE = 0;
    public ResourceHolder settingsStore;
    public PreferenceStore passwordStore;
    public CallHistoryDatabase historyDb;
    public SipEngine engine;
    public ComponentHolder notifications;
    public AudioRouteController telecom;
    public Ringer ringer;
    /**
     * True between startEngine and stopEngine. Both methods check it, so repeated calls to either
     * one do nothing extra.
     */
    public boolean started;
    /**
     * Cleared by stopEngine when the network callback is unregistered.
     */
    public Network network;
    public ScheduledTask scheduler;

    public final Scope scope;
    public final SipTraceBuffer sipConfig;
    public final MessageChannel messageChannel;
    public final MessageChannel messageSender;
    /**
     * Ids of incoming calls whose ringing notification has been posted. A call's notification is
     * cancelled once, when it first leaves this set.
     */
    public final LinkedHashSet ringingCallIds;
    public final AppNetworkCallback networkCallback;

    public MireVelApp() {
        JobHolder job = new JobHolder(null);
        SharedDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
        // Coroutines launched in onCreate run on this scope, with a job and the main immediate
        // dispatcher.
        this.scope = CoroutineScopes.create(Direction.plus(job, DispatcherHolder.main.immediate));
        SipTraceBuffer trace = new SipTraceBuffer();
        trace.sipMessages = new MessageList();
        trace.logLines = new MessageList();
        // This is the starting level only; onCreate and applySettings overwrite it from the
        // settings.
        trace.logLevel = 3;
        // Both counters share a single holder object.
        trace.messageCounter = trace.eventCounter = Values.of(0L);
        VarHandle.storeStoreFence();
        this.sipConfig = trace;
        this.messageChannel = MessageChannels.create(8, 5, null);
        // The same object as messageChannel, kept under a second name.
        this.messageSender = this.messageChannel;
        this.ringingCallIds = new LinkedHashSet<>();
        this.networkCallback = new AppNetworkCallback(this);
    }

    @Override
    public final void onCallUpdated(CallSnapshot info) {
        String id = info.key;
        // remove returns true only when the id was present, so the notification is cancelled just
        // once, on the first update that is not INCOMING.
        if (info.state != CallState.INCOMING && this.ringingCallIds.remove(id)) {
            ComponentHolder host = this.getNotifications();
            NotificationManager manager = (NotificationManager) host.target;
            // the notification id is derived from the numeric call id
            Integer number = NumberParsing.toIntOrNull(10, id);
            // The id must match the one used in onCallStarted. Example: id "123456" gives 123456 %
            // 100000 + 1000 = 24456. An id that does not parse gives 0, so 1000. A negative id
            // such as "-5" gives -5 + 1000 = 995.
            manager.cancel((number != null ? number.intValue() : 0) % 100000 + 1000);
        }

        ServiceRefresher.refresh(this);
    }

    @Override
    public final void onCallEnded(CallSnapshot info) {
        long started = info.started;
        String id = info.key;
        // The call may have ended while still ringing, so the ringing notification is cancelled
        // here too.
        this.ringingCallIds.remove(id);
        ComponentHolder host = this.getNotifications();
        NotificationManager manager = (NotificationManager) host.target;
        Integer number = NumberParsing.toIntOrNull(10, id);
        manager.cancel((number != null ? number.intValue() : 0) % 100000 + 1000);
        boolean incoming = info.incoming;
        String dbDirection;
        // An incoming call that was neither answered nor declined is recorded as "missed" and gets
        // its own notification under tag "missed-" plus the id and id 2. That is separate from the
        // numeric ringing id above.
        if (incoming && !info.answered && !info.declined) {
            ComponentHolder missedHost = this.getNotifications();
            dbDirection = "missed";
            Context context = (MireVelApp) missedHost.source;
            Notification notification = new Notification.Builder(context, "missed")
                    .setSmallIcon(R.drawable.ic_stat_missed).setContentTitle(context.getString(R.string.missed_call))
                    .setContentText(info.displayName()).setContentIntent(ComponentHolder.contentIntent(missedHost, 2))
                    .setCategory(Notification.CATEGORY_MISSED_CALL).setAutoCancel(true).setWhen(started).setShowWhen(true).build();
            ((NotificationManager) missedHost.target).notify("missed-".concat(id), 2, notification);
        } else {
            dbDirection = incoming ? "incoming" : "outgoing";
        }

        CallHistoryDatabase history = this.getHistory();
        String accountId = info.accountId;
        String uri = info.remoteUri;
        String name = info.remoteName;
        // History stores times in seconds as doubles. Example: 12345 ms becomes 12.345.
        double dbStarted = (double) started / 1000.0D;
        long now = System.currentTimeMillis();
        Number connectedAt = info.connectedAt;
        long duration;
        // A call that never connected has duration 0. A connected call with no end time yet is
        // measured up to now. Example: connectedAt 1000 and endedAt 6500 give 5500 ms, stored as
        // 5.5.
        if (connectedAt != null) {
            Long endedAt = info.endedAt;
            duration = (endedAt != null ? endedAt.longValue() : now) - connectedAt.longValue();
        } else {
            duration = 0L;
        }
        double dbDuration = (double) duration / 1000.0D;
        SQLiteDatabase db = history.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("direction", dbDirection);
        cv.put("account_id", accountId);
        cv.put("remote_uri", uri);
        cv.put("remote_name", name);
        cv.put("started", Double.valueOf(dbStarted));
        cv.put("duration", Double.valueOf(dbDuration));
        db.insert("calls", null, cv);
        // Pruning after every insert keeps the table within the current entry and day limits.
        history.prune();

        ServiceRefresher.refresh(this);
    }

    @Override
    public final void onCallStarted(CallSnapshot info) {
        String id = info.key;
        // Only incoming calls get a notification here; outgoing calls only trigger the refresh.
        if (info.incoming) {
            this.ringingCallIds.add(id);
            ComponentHolder host = this.getNotifications();
            PendingIntent showIntent = host.actionIntent("org.mirevel.android.SHOW_CALL", id);
            Context context = (MireVelApp) host.source;
            // A full-screen CallStyle notification on the "incoming" channel, with answer and
            // hang-up intents keyed by the call id. It is ongoing, so it stays until cancelled by
            // onCallUpdated or onCallEnded.
            Notification notification = new Notification.Builder(context, "incoming")
                    .setSmallIcon(R.drawable.ic_stat_phone).setContentTitle(context.getString(R.string.incoming_call))
                    .setContentText(info.displayName()).setContentIntent(showIntent).setFullScreenIntent(showIntent, true)
                    .setStyle(Notification.CallStyle.forIncomingCall(host.person(info), host.hangUpIntent(id),
                            host.actionIntent("org.mirevel.android.ANSWER", id)))
                    .setCategory(Notification.CATEGORY_CALL).setOngoing(true).build();
            NotificationManager manager = (NotificationManager) host.target;
            Integer number = NumberParsing.toIntOrNull(10, id);
            manager.notify((number != null ? number.intValue() : 0) % 100000 + 1000, notification);
        }

        ServiceRefresher.refresh(this);
    }

    public final void placeCall(String raw, String accountId) {
        // With no account given, the default account from settings is used. If there is none
        // either, the user gets a message and the engine is not started.
        if (accountId == null) {
            AccountProfile fallback = this.getSettings().getDefaultAccount();
            accountId = fallback != null ? fallback.id : null;
        }

        if (accountId == null) {
            this.messageChannel.send(this.getString(R.string.no_account_available));
        } else {
            // Starts the engine if needed before the call task is posted; startEngine does nothing
            // while already started.
            this.startEngine();
            SipEngine sipEngine = this.getEngine();
            String uri = SipUris.format(raw);
            CallCallback callback = new CallCallback((byte) 0);
            callback.app = this;
            // The fence keeps the field stores above from being reordered after the stores that
            // follow, so the object is complete before it is handed on.
            VarHandle.storeStoreFence();
            PlaceCallTask task = new PlaceCallTask((byte) 2);
            task.engine = sipEngine;
            task.accountId = accountId;
            task.uri = uri;
            task.callback = callback;
            VarHandle.storeStoreFence();
            sipEngine.postTask("call", task);
        }
    }

    public final SipEngine getEngine() {
        SipEngine engine = this.engine;
        if (engine == null) {
            RuntimeSupport.throwNotInitialized("engine");
            throw null;
        }

        return engine;
    }

    public final CallHistoryDatabase getHistory() {
        CallHistoryDatabase history = this.historyDb;
        if (history == null) {
            RuntimeSupport.throwNotInitialized("history");
            throw null;
        }

        return history;
    }

    public final ComponentHolder getNotifications() {
        ComponentHolder host = this.notifications;
        if (host == null) {
            RuntimeSupport.throwNotInitialized("notifications");
            throw null;
        }

        return host;
    }

    public final PreferenceStore getPasswords() {
        PreferenceStore passwords = this.passwordStore;
        if (passwords == null) {
            RuntimeSupport.throwNotInitialized("passwords");
            throw null;
        }

        return passwords;
    }

    public final AccountSettings getSettings() {
        return (AccountSettings) ((StateSource) this.getSettingsStore().holderB).getValue();
    }

    public final ResourceHolder getSettingsStore() {
        ResourceHolder store = this.settingsStore;
        if (store == null) {
            RuntimeSupport.throwNotInitialized("settingsStore");
            throw null;
        }

        return store;
    }

    public final void hangupAll() {
        // Iterates the state snapshot taken at this moment, hanging up each call by key, and then
        // stops the engine.
        Iterator iterator = ((List<CallSnapshot>) ((EngineState) this.getEngine().stateFlow.getValue()).calls).iterator();

        while (iterator.hasNext()) {
            CallSnapshot call = (CallSnapshot) iterator.next();
            this.getEngine().hangupCall(call.key);
        }

        this.stopEngine();
    }

    public final void startEngine() {
        // Only the first call after a stop posts the start task and registers the network
        // callback. The refresh below runs every time.
        if (!this.started) {
            this.started = true;
            SipEngine sipEngine = this.getEngine();
            AccountSettings settings = this.getSettings();
            PreferenceStore passwords = this.getPasswords();
            // The start task carries the engine, password store and current settings, read when
            // startEngine runs.
            DispatchTask task = new DispatchTask((byte) 5);
            task.first = sipEngine;
            task.second = passwords;
            task.third = settings;
            VarHandle.storeStoreFence();
            sipEngine.postTask("start", task);
            ConnectivityManager cmgr = this.getSystemService(ConnectivityManager.class);
            cmgr.registerDefaultNetworkCallback(this.networkCallback);
        }

        ServiceRefresher.refresh(this);
    }

    public final String getStatusText() {
        EngineState s = (EngineState) this.getEngine().stateFlow.getValue();
        List calls = s.calls;
        // Precedence: any INCOMING call wins, then any call at all, and only with no calls the
        // registration count.
        if (!calls.isEmpty()) {
            Iterator iterator = calls.iterator();

            while (iterator.hasNext()) {
                CallSnapshot call = (CallSnapshot) iterator.next();
                if (call.state == CallState.INCOMING) {
                    return this.getString(R.string.incoming_call);
                }
            }
        }

        if (!calls.isEmpty()) {
            return this.getString(R.string.in_a_call);
        } else {
            // Counts configured accounts whose registration entry exists and is registered; an
            // account with no entry counts as not registered. Example: 3 accounts with 2
            // registered picks the plural form for 3 and formats it with 2 and 3.
            ArrayList accounts = this.getSettings().getAccounts();
            int registered = 0;
            if (!accounts.isEmpty()) {
                int size = accounts.size();
                int index = 0;
                while (index < size) {
                    AccountProfile account = (AccountProfile) accounts.get(index);
                    index++;
                    RegistrationInfo registration = (RegistrationInfo) s.registrations.get(account.id);
                    // The increment happens inside the check, and the exception fires only if the
                    // count goes past Integer.MAX_VALUE.
                    if (registration != null && registration.registered && ++registered < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }

            return this.getResources().getQuantityString(R.plurals.accounts_registered, accounts.size(),
                    Integer.valueOf(registered), Integer.valueOf(accounts.size()));
        }
    }

    public final void stopEngine() {
        if (this.started) {
            this.started = false;
            // Undoes startEngine in reverse: unregister the network callback, forget the network,
            // post the stop task, then silence the ringer.
            ConnectivityManager cmgr = this.getSystemService(ConnectivityManager.class);
            cmgr.unregisterNetworkCallback(this.networkCallback);
            this.network = null;
            SipEngine sipEngine = this.getEngine();
            EngineStopTask task = new EngineStopTask((byte) 0);
            task.engine = sipEngine;
            VarHandle.storeStoreFence();
            sipEngine.postTask("stop", task);
            Ringer ringer = this.ringer;
            if (ringer == null) {
                RuntimeSupport.throwNotInitialized("ringer");
                throw null;
            }

            ringer.stop();

            ServiceRefresher.refresh(this);
        }
    }

    public final void startRinging() {
        // Plays only when there are no calls, so a preview never overlaps a real call.
        if (((EngineState) this.getEngine().stateFlow.getValue()).calls.isEmpty()) {
            Ringer ringer = this.ringer;
            if (ringer == null) {
                RuntimeSupport.throwNotInitialized("ringer");
                throw null;
            }

            // The ringtone and level come from the current settings.
            ringer.play(this.getSettings().ringtoneUri, this.getSettings().ringLevel, true);
            // stop the preview again after three seconds
            ringer.handler.postDelayed(ringer.stopTask, 3000L);
        }
    }

    @Override
    public final void onCreate() {
        Defaults stun = Defaults.instance;
        super.onCreate();
        // The C++ runtime library is loaded before pjsua2.
        System.loadLibrary("c++_shared");
        System.loadLibrary("pjsua2");
        File filesDir = this.getFilesDir();
        ResourceHolder store = new ResourceHolder();
        File file = new File(filesDir, "config.json");
        store.holderA = file;
        // A missing config file or invalid JSON falls back to default AccountSettings, so the app
        // still starts.
        AccountSettings settings;
        try {
            // lets the FileNotFoundException thrown by readText be caught
            if (false) {
                throw (FileNotFoundException) null;
            }
            String text = FileIo.readText(file);
            settings = AccountConfigJson.parseConfig(new JSONObject(text));
        } catch (FileNotFoundException | JSONException error) {
            settings = new AccountSettings();
        }
        // The settings store must be set before any getSettings call below, since the log level,
        // password backend and history limits all read from it.
        store.holderC = store.holderB = Values.of(settings);
        VarHandle.storeStoreFence();
        this.settingsStore = store;
        this.sipConfig.logLevel = this.getSettings().logLevel;
        String backendName = this.getSettings().passwordBackend;
        PreferenceStore passwords;
        try {
            File dir = this.getFilesDir();
            passwords = PasswordBackendFactory.create(dir, backendName);
        } catch (Exception error) {
            this.sipConfig.append(1, "password backend " + backendName + " unavailable: " + error);
            File dir = this.getFilesDir();
            passwords = new PlainPasswordStore(Objects.requireNonNull(dir));
        }
        this.passwordStore = passwords;
        CallHistoryDatabase database = new CallHistoryDatabase(this, "history.db", null, 1);
        database.pruneCounter = database.historyState = Values.of(0L);
        VarHandle.storeStoreFence();
        this.historyDb = database;
        CallHistoryDatabase history = this.getHistory();
        int maxEntries = this.getSettings().historyMaxEntries;
        int maxDays = this.getSettings().historyMaxDays;
        // Negative limits are clamped to 0. Example: maxDays -5 becomes 0.
        history.maxEntries = Math.max(0, maxEntries);
        history.maxDays = Math.max(0, maxDays);
        history.prune();
        ComponentHolder host = new ComponentHolder(0);
        host.source = this;
        NotificationManager manager = this.getSystemService(NotificationManager.class);
        host.target = manager;
        // Four channels are created, and their ids must match those passed to
        // Notification.Builder. "incoming" has high importance but no sound or vibration of its
        // own. "service" and "ongoing" hide badges.
        NotificationChannel[] channels = new NotificationChannel[4];
        String serviceName = this.getString(R.string.channel_service);
        (channels[0] = new NotificationChannel("service", serviceName, NotificationManager.IMPORTANCE_MIN)).setShowBadge(false);
        String incomingName = this.getString(R.string.channel_incoming);
        NotificationChannel incomingChannel = new NotificationChannel("incoming", incomingName, NotificationManager.IMPORTANCE_HIGH);
        channels[1] = incomingChannel;
        incomingChannel.setSound(null, null);
        incomingChannel.enableVibration(false);
        String ongoingName = this.getString(R.string.channel_ongoing);
        NotificationChannel ongoingChannel = new NotificationChannel("ongoing", ongoingName, NotificationManager.IMPORTANCE_DEFAULT);
        channels[2] = ongoingChannel;
        ongoingChannel.setSound(null, null);
        ongoingChannel.enableVibration(false);
        ongoingChannel.setShowBadge(false);
        String missedName = this.getString(R.string.channel_missed);
        channels[3] = new NotificationChannel("missed", missedName, NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannels(Graph.asList(channels));
        VarHandle.storeStoreFence();
        this.notifications = host;
        Ringer audioRinger = new Ringer();
        audioRinger.context = this;
        audioRinger.audioManager = this.getSystemService(AudioManager.class);
        Vibrator vibrator = this.getSystemService(VibratorManager.class).getDefaultVibrator();
        audioRinger.vibrator = vibrator;
        // The stop task is posted on this main-looper handler, as in startRinging.
        audioRinger.handler = new Handler(Looper.getMainLooper());
        RingerTask stopTask = new RingerTask((byte) 12);
        stopTask.ringer = audioRinger;
        VarHandle.storeStoreFence();
        audioRinger.stopTask = stopTask;
        VarHandle.storeStoreFence();
        this.ringer = audioRinger;
        SipTraceBuffer trace = this.sipConfig;
        SipEngine queue = new SipEngine();
        queue.logger = trace;
        // The engine gets a thread named "sip"; uiHandler runs on that thread and callHandler runs
        // on the main thread.
        HandlerThread thread = new HandlerThread("sip");
        thread.start();
        queue.uiHandler = new Handler(thread.getLooper());
        queue.callHandler = new Handler(Looper.getMainLooper());
        queue.listeners = new CopyOnWriteArrayList<>();
        queue.activeCount = new AtomicInteger(1);
        // Both state fields share one holder, which starts with an empty EngineState. hangupAll,
        // getStatusText and isActive read its value.
        queue.stateFlow = queue.secondaryStateFlow = Values.of(new EngineState());
        queue.accountsById = new LinkedHashMap<>();
        queue.errorsById = new LinkedHashMap<>();
        queue.registrationsById = new LinkedHashMap<>();
        queue.transportIds = new LinkedHashMap<>();
        queue.stunServer = stun;
        queue.calls = new ArrayList<>();
        VarHandle.storeStoreFence();
        this.engine = queue;
        SipEngine sipEngine = this.getEngine();
        Scope coroutineScope = this.scope;
        AudioRouteController controller = new AudioRouteController();
        controller.source = sipEngine;
        controller.scope = coroutineScope;
        TelecomBridge bridge = new TelecomBridge();
        bridge.context = this;
        bridge.telecomManager = (TelecomManager) this.getSystemService(Context.TELECOM_SERVICE);
        bridge.connectionService = new JetpackConnectionService();
        bridge.callback = new TelecomCallback((byte) 1);
        VarHandle.storeStoreFence();
        controller.handler = bridge;
        controller.audioManager = this.getSystemService(AudioManager.class);
        boolean available;
        // If Telecom registration throws, the error is logged, commActive is false and startup
        // continues.
        try {
            bridge.register();
            available = true;
        } catch (Exception error) {
            Log.w("mireVel.Telecom", "Telecom not available", error);
            available = false;
        }
        controller.commActive = available;
        controller.calls = new LinkedHashMap<>();
        controller.callState = controller.devices = Values.of(stun);
        controller.routeState = controller.selected = Values.of(null);
        VarHandle.storeStoreFence();
        this.telecom = controller;
        SipEngine listenerEngine = this.getEngine();
        AudioRouteController telecom = this.telecom;
        if (telecom == null) {
            RuntimeSupport.throwNotInitialized("telecom");
            throw null;
        }

        // The Telecom controller is added to the listener list before this object.
        listenerEngine.listeners.add(telecom);
        this.getEngine().listeners.add(this);
        // Both coroutines start only after every field is set, so they can use the getters.
        RuntimeSupport.launch(this.scope, null, new AppCoroutine(this, null, (byte) 0), 3);
        RuntimeSupport.launch(this.scope, null, new AppCoroutine(this, null, (byte) 1), 3);
    }

    public final void applySettings(Action update) {
        // Settings are re-read after the save, so everything below uses the updated values.
        this.getSettingsStore().saveIfChanged(update);
        AccountSettings settings = this.getSettings();
        this.sipConfig.logLevel = settings.logLevel;
        CallHistoryDatabase history = this.getHistory();
        int maxEntries = settings.historyMaxEntries;
        int maxDays = settings.historyMaxDays;
        history.maxEntries = Math.max(0, maxEntries);
        history.maxDays = Math.max(0, maxDays);
        history.prune();
        SipEngine sipEngine = this.getEngine();
        SettingsTask task = new SettingsTask((byte) 0);
        task.engine = sipEngine;
        task.settings = settings;
        VarHandle.storeStoreFence();
        sipEngine.postTask("settings", task);
        // The refresh runs only while started; startEngine refreshes on its own.
        if (this.started) {
            ServiceRefresher.refresh(this);
        }
    }

    public final boolean isActive() {
        // True only while the engine is started and either background running is enabled or at
        // least one call exists.
        return this.started && (this.getSettings().runInBackground || !((EngineState) this.getEngine().stateFlow.getValue()).calls.isEmpty());
    }
}
