/*
 * Drives SIP through a pjsua2 Endpoint. It builds and updates accounts from AccountSettings, sets
 * codec priorities, audio levels and STUN servers, and tracks live sessions in the calls list.
 * Call commands are wrapped in small task objects and posted through postTask to uiHandler, while
 * postToUi posts callbacks to callHandler; each wrapper's fields are filled before a store-store
 * fence and then posted. accountsById, registrationsById and errorsById are kept in step by
 * account id. updateState publishes calls, errors and account ids into stateFlow with a
 * compare-and-set loop.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.AccountMediaConfig;
import org.pjsip.pjsua2.AccountNatConfig;
import org.pjsip.pjsua2.AudDevManager;
import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.AuthCredInfo;
import org.pjsip.pjsua2.AuthCredInfoVector;
import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.StringVector;

public final class SipEngine {
    public SipTraceBuffer logger;
    public Handler uiHandler;
    public Handler callHandler;
    public CopyOnWriteArrayList listeners;
    public AtomicInteger activeCount;
    public StateHolder stateFlow;
    public StateHolder secondaryStateFlow;
    public Endpoint endpoint;
    public EndpointLogWriter engineListener;
    /**
     * The AccountSettings last passed to updateAccounts; besides the levels, it supplies the
     * default account whose codecs are restored when no calls remain.
     */
    public AccountSettings audioLevels;
    public PreferenceStore mediaStore;
    /**
     * Maps account id to the live SipAccount. registrationsById maps the same ids to the
     * AccountFingerprint each account was configured with, and errorsById holds a RegistrationInfo
     * per id.
     */
    public LinkedHashMap accountsById;
    public LinkedHashMap errorsById;
    public LinkedHashMap registrationsById;
    /**
     * Maps a transport name such as udp to the endpoint transport id that configureAccount assigns
     * to accounts using it.
     */
    public LinkedHashMap transportIds;
    /**
     * Sorted STUN server list the endpoint last accepted, compared against so that an unchanged
     * list is not sent again.
     */
    public List stunServer;
    public ArrayList calls;
    public CallTonePlayer uiState;

    public final void answerCall(String callId) {
        // The DispatchCallback kind selects the operation, and the command string travels with the
        // task to postTask.
        dispatchCommand(callId, "answer", new DispatchCallback((byte) 14));
    }

    /**
     * Does nothing before an endpoint exists. Only the account's enabled codecs count, and their
     * order in account.codecs sets their rank; the codecs listed in the current EngineState are
     * the ones that get a priority.
     */
    public final void updateCodecPriorities(AccountProfile account) {
        Endpoint endpoint = this.endpoint;
        if (endpoint != null) {
            ArrayList enabledCodecs = new ArrayList<>();
            for (Object codec : account.codecs) {
                if (((CodecSetting) codec).enabled) {
                    enabledCodecs.add(codec);
                }
            }
            ArrayList codecNames = new ArrayList<>(CollectionUtils.sizeOrDefault(enabledCodecs));
            int size = enabledCodecs.size();
            for (int i = 0; i < size; i++) {
                codecNames.add(((CodecSetting) enabledCodecs.get(i)).id);
            }
            // enabled codecs get descending priorities in their configured order, all others are disabled
            for (String codec : (List<String>) ((EngineState) stateFlow.getValue()).codecs) {
                int index = codecNames.indexOf(codec);
                // For example, enabled codecs [opus, PCMU] give opus 254 and PCMU 253, and any
                // listed codec that is not enabled gets 0. Up to 254 enabled codecs keep a
                // priority of at least 1.
                short priority = (short) (index >= 0 ? 254 - index : 0);
                // Each codec is set on its own, so one failure does not stop the rest.
                try {
                    endpoint.codecSetPriority(codec, priority);
                } catch (Exception e) {
                    // priority changes are best effort
                }
            }
        }
    }

    /**
     * Applies speakerLevel to the playback device's receive level and micLevel to the capture
     * device's transmit level. Nothing happens without an endpoint, a device manager or stored
     * settings, and a failure is only logged.
     */
    public final void applyAudioLevels() {
        Endpoint endpoint = this.endpoint;
        if (endpoint != null) {
            AudDevManager manager = endpoint.audDevManager();
            if (manager != null) {
                AccountSettings settings = this.audioLevels;
                if (settings != null) {
                    try {
                        manager.getPlaybackDevMedia().adjustRxLevel(settings.speakerLevel);
                        manager.getCaptureDevMedia().adjustTxLevel(settings.micLevel);
                    } catch (Exception e) {
                        logger.append(1, "cannot set audio levels: ".concat(SipConstants.errorReason(e)));
                    }
                }
            }
        }
    }

    /**
     * Steps run in this order: store and apply audio levels, refresh STUN servers, remove accounts
     * missing from the settings, configure every remaining profile, reset codec priorities when no
     * call exists, then publish state. Returns early, storing nothing, when there is no endpoint.
     */
    public final void updateAccounts(AccountSettings settings) {
        Map errors = this.errorsById;
        LinkedHashMap accounts = this.accountsById;
        SipTraceBuffer logger = this.logger;
        Endpoint endpoint = this.endpoint;
        if (endpoint == null) {
            return;
        }
        this.audioLevels = settings;
        applyAudioLevels();

        ArrayList profiles = settings.getAccounts();
        ArrayList withStun = new ArrayList<>();
        int size = profiles.size();
        for (int i = 0; i < size; i++) {
            Object profile = profiles.get(i);
            AccountOptions nat = ((AccountProfile) profile).nat;
            // Only profiles with STUN enabled and a non-empty server contribute.
            if (nat.stunEnabled && nat.stunServer.length() > 0) {
                withStun.add(profile);
            }
        }
        ArrayList servers = new ArrayList<>(CollectionUtils.sizeOrDefault(withStun));
        int stunSize = withStun.size();
        for (int i = 0; i < stunSize; i++) {
            servers.add(((AccountProfile) withStun.get(i)).nat.stunServer);
        }
        // The TreeSet drops duplicates and sorts, so the same servers repeated or in another order
        // compare equal to stunServer; for example, [b, a, b] becomes [a, b].
        TreeSet sorted = new TreeSet<>();
        Lists.addAllTo(servers, sorted);
        List stunServers = Lists.toListOf(sorted);
        // An empty list never clears servers already set. stunServer is recorded only after the
        // endpoint accepts the list, so a failed update is retried on the next call.
        if (!stunServers.isEmpty() && !stunServers.equals(stunServer)) {
            try {
                endpoint.natUpdateStunServers(new StringVector(stunServers), false);
                stunServer = stunServers;
            } catch (Exception e) {
                logger.append(1, "STUN update failed: ".concat(SipConstants.errorReason(e)));
            }
        }

        ArrayList currentProfiles = settings.getAccounts();
        int capacity = Maps.mapCapacity(CollectionUtils.sizeOrDefault(currentProfiles));
        // Capacity is at least 16. The LinkedHashMap keeps settings order, and a repeated id keeps
        // the later profile.
        LinkedHashMap profilesById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        int profileCount = currentProfiles.size();
        for (int i = 0; i < profileCount; i++) {
            Object profile = currentProfiles.get(i);
            profilesById.put(((AccountProfile) profile).id, profile);
        }
        // drop accounts that are no longer configured
        for (String id : (List<String>) Lists.toListOf((Iterable) accounts.keySet())) {
            if (!profilesById.containsKey(id)) {
                Account removed = (SipAccount) accounts.remove(id);
                if (removed == null) {
                    continue;
                }
                // The fingerprint and account entry are dropped before shutdown, so even when
                // shutdown fails the id is gone and can be created again later.
                this.registrationsById.remove(id);
                try {
                    removed.shutdown();
                    removed.delete();
                } catch (Exception e) {
                    // the account is discarded anyway
                }
                errors.remove(id);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) profilesById.entrySet()) {
            String key = (String) entry.getKey();
            AccountProfile value = (AccountProfile) entry.getValue();
            try {
                configureAccount(value);
            } catch (Exception e) {
                errors.put(key, new RegistrationInfo(4, SipConstants.errorReason(e)));
                logger.append(1, "account " + value.label() + ": " + SipConstants.errorReason(e));
            }
        }
        // Codec priorities are not changed while any call exists; onCallEnded applies them once
        // the last call is removed.
        if (calls.isEmpty()) {
            AccountProfile defaultAccount = settings.getDefaultAccount();
            if (defaultAccount != null) {
                updateCodecPriorities(defaultAccount);
            }
        }
        updateState();
    }

    /**
     * Creates or modifies the SipAccount for a profile. It skips the endpoint entirely when the
     * fingerprint of the profile and its stored sip and turn passwords matches the last one
     * applied. Exceptions from pjsua2 propagate to the caller.
     */
    public final void configureAccount(AccountProfile account) throws Exception {
        SipAccount existing = (SipAccount) accountsById.get(account.id);
        PreferenceStore store = this.mediaStore;
        AccountFingerprint fingerprint = new AccountFingerprint(account,
                store != null ? store.getString(account.id, "sip") : null,
                store != null ? store.getString(account.id, "turn") : null);
        // unchanged configuration: only refresh the profile
        if (existing != null && CoroutineUtils.areEqual(this.registrationsById.get(account.id), fingerprint)) {
            existing.profile = account;
            return;
        }

        AccountConfig config = new AccountConfig();
        String idUri;
        if (account.displayName.length() > 0) {
            // For example, display name Desk, user 100 and domain host give "Desk" <sip:100@host>;
            // with no display name the bare sip:100@host is used.
            idUri = StringConcat.join5("\"", account.displayName, "\" <",
                    "sip:" + account.username + "@" + account.domain, ">");
        } else {
            idUri = "sip:" + account.username + "@" + account.domain;
        }
        config.setIdUri(idUri);
        String transportParam;
        // UDP adds no parameter; tcp, for example, appends ;transport=tcp to both the registrar
        // and the proxy URI.
        if (CoroutineUtils.areEqual(account.transport, "udp")) {
            transportParam = "";
        } else {
            transportParam = ";transport=" + account.transport;
        }
        // Without register, the registrar URI is empty and registering on add is off.
        config.getRegConfig().setRegistrarUri(account.register ? StringConcat.join3("sip:", account.domain, transportParam) : "");
        config.getRegConfig().setRegisterOnAdd(account.register);
        if (account.proxy.length() > 0) {
            config.getSipConfig().getProxies().add("sip:" + account.proxy + ";lr" + transportParam);
        }
        // An unknown transport name leaves the config's default transport id.
        Integer transportId = (Integer) this.transportIds.get(account.transport);
        if (transportId != null) {
            config.getSipConfig().setTransportId(transportId.intValue());
        }
        String sipPassword = store != null ? store.getString(account.id, "sip") : null;
        AuthCredInfoVector authCreds = config.getSipConfig().getAuthCreds();
        // An empty auth username falls back to username, realm * matches any realm, and a missing
        // stored password is sent as an empty string.
        String authUser = account.authUsername.length() == 0 ? account.username : account.authUsername;
        authCreds.add(new AuthCredInfo("digest", "*", authUser, 0, sipPassword == null ? "" : sipPassword));

        AccountMediaConfig mediaConfig = config.getMediaConfig();
        Integer srtpUse = (Integer) SipConstants.srtpModes.get(account.srtpMode);
        // An srtpMode missing from SipConstants.srtpModes falls back to 0.
        mediaConfig.setSrtpUse(srtpUse != null ? srtpUse.intValue() : 0);
        config.getMediaConfig().setSrtpSecureSignaling(0);

        AccountOptions nat = account.nat;
        AccountNatConfig natConfig = config.getNatConfig();
        // In pjsua, 1 disables STUN and 0 uses the endpoint default, so enabled STUN maps to 0;
        // SIP and media share the same setting.
        int stunUse = !nat.stunEnabled ? 1 : 0;
        natConfig.setSipStunUse(stunUse);
        natConfig.setMediaStunUse(stunUse);
        natConfig.setIceEnabled(nat.iceEnabled);
        // TURN is enabled only with a non-empty server. The connection type falls back to 17 when
        // turnTransport is not in the table, and password type 0 is plain text.
        natConfig.setTurnEnabled(nat.turnEnabled && nat.turnServer.length() > 0);
        if (natConfig.getTurnEnabled()) {
            natConfig.setTurnServer(nat.turnServer);
            Integer connType = (Integer) SipConstants.turnConnTypes.get(nat.turnTransport);
            natConfig.setTurnConnType(connType != null ? connType.intValue() : 17);
            natConfig.setTurnUserName(nat.turnUsername);
            natConfig.setTurnPasswordType(0);
            String turnPassword = store != null ? store.getString(account.id, "turn") : null;
            natConfig.setTurnPassword(turnPassword != null ? turnPassword : "");
        }
        // A new account enters accountsById only after create succeeds, so a failing create leaves
        // no entry; an existing account gets the new profile before modify.
        if (existing == null) {
            Account created = new SipAccount(this, account);
            created.create(config);
            this.accountsById.put(account.id, created);
        } else {
            existing.profile = account;
            existing.modify(config);
        }
        // The fingerprint is stored only after create or modify succeeds, so a failed
        // configuration is retried on the next update. An account that does not register gets
        // RegistrationInfo state 7 with no reason.
        this.registrationsById.put(account.id, fingerprint);
        if (!account.register) {
            this.errorsById.put(account.id, new RegistrationInfo(7, null));
        }
    }

    /**
     * Wraps the callback in a HandlerTask of kind 2 that targets this engine, then posts it to
     * callHandler; the fence makes the task's fields visible before another thread runs it.
     */
    public final void postToUi(Function1 callback) {
        Handler handler = this.callHandler;
        HandlerTask task = new HandlerTask((byte) 2);
        task.target = this;
        task.payload = callback;
        VarHandle.storeStoreFence();
        handler.post(task);
    }

    /**
     * Queued on uiHandler under "reregister": the accounts register anew (AppNetworkCallback).
     */
    public final void reregisterAccounts() {
        SettingsTask task = new SettingsTask((byte) 1);
        task.engine = this;
        VarHandle.storeStoreFence();
        postTask("reregister", task);
    }

    public final void hangupCall(String callId) {
        dispatchCommand(callId, "hangup", new DispatchCallback((byte) 11));
    }

    public final void holdCall(String callId) {
        dispatchCommand(callId, "hold", new DispatchCallback((byte) 13));
    }

    public final void resumeCall(String callId) {
        dispatchCommand(callId, "resume", new DispatchCallback((byte) 12));
    }

    public final void setMuted(String callId, boolean muted) {
        // CallCommand kinds 0 to 4 select mute, DTMF, transfer, conference and leave conference;
        // flag or text carries the argument.
        CallCommand command = new CallCommand((byte) 0);
        command.flag = muted;
        VarHandle.storeStoreFence();
        dispatchCommand(callId, "mute", command);
    }

    public final void sendDtmf(String callId, String digits) {
        CallCommand command = new CallCommand((byte) 1);
        command.text = digits;
        VarHandle.storeStoreFence();
        dispatchCommand(callId, "dtmf", command);
    }

    public final void transferCall(String callId, String target) {
        CallCommand command = new CallCommand((byte) 2);
        command.text = target;
        VarHandle.storeStoreFence();
        dispatchCommand(callId, "transfer", command);
    }

    /** Joins the call with every other connected call. */
    public final void conference(String callId) {
        dispatchCommand(callId, "conference", new CallCommand((byte) 3));
    }

    public final void leaveConference(String callId) {
        dispatchCommand(callId, "leave conference", new CallCommand((byte) 4));
    }

    /**
     * Holds every call other than keep that is ACTIVE or REMOTE_HELD and has a pjsua2 Call; when
     * keep is null, every such call is held. The first setHold failure propagates and stops the
     * loop.
     */
    public final void holdOtherCalls(CallSession keep) throws Exception {
        ArrayList calls = this.calls;
        int size = calls.size();
        for (int i = 0; i < size; i++) {
            CallSession other = (CallSession) calls.get(i);
            // calls sharing a conference with the kept call stay connected
            if (other != keep && (keep == null || !keep.inConference || !other.inConference)) {
                CallState state = other.state;
                if (state != CallState.ACTIVE && state != CallState.REMOTE_HELD) {
                    continue;
                }
                Call call = other.call;
                if (call != null) {
                    call.setHold(new CallOpParam(true));
                }
            }
        }
    }

    /**
     * Accepts any session. An ENDED call still in calls is removed and cleaned up, while anything
     * else only republishes state. In both branches the snapshot is taken before any change, a
     * CallUpdateAction is posted, and updateUiState runs last.
     */
    public final void onCallEnded(CallSession call) {
        ArrayList calls = this.calls;
        CallSnapshot snapshot = call.snapshot();
        if (call.state == CallState.ENDED && calls.contains(call)) {
            calls.remove(call);
            call.inConference = false;
            // Clearing this call's flag first lets keepSingleActiveCall dissolve a two-party
            // conference. For example, when one of two conference calls ends, the survivor's flag
            // is cleared; when one of three ends, the other two stay in conference.
            keepSingleActiveCall();
            Handler handler = this.uiHandler;
            CallEventTask task = new CallEventTask((byte) 8);
            task.target = call;
            VarHandle.storeStoreFence();
            handler.post(task);
            // Once the last call is gone, codec priorities are reset from the default account,
            // because updateAccounts skips that step while calls exist.
            if (calls.isEmpty()) {
                AccountSettings settings = this.audioLevels;
                if (settings != null) {
                    AccountProfile defaultAccount = settings.getDefaultAccount();
                    if (defaultAccount != null) {
                        updateCodecPriorities(defaultAccount);
                    }
                }
            }
            updateState();
            // Kind 0 reports a removed call and kind 1 an update, each carrying the snapshot taken
            // on entry.
            CallUpdateAction action = new CallUpdateAction((byte) 0);
            action.snapshot = snapshot;
            VarHandle.storeStoreFence();
            postToUi(action);
        } else {
            updateState();
            CallUpdateAction action = new CallUpdateAction((byte) 1);
            action.snapshot = snapshot;
            VarHandle.storeStoreFence();
            postToUi(action);
        }
        updateUiState();
    }

    /**
     * Each call command and the reregister request go through here: a MainHandlerTask of kind 2,
     * holding the callback, this engine and the command name, is posted to uiHandler.
     */
    public final void postTask(String command, Callback callback) {
        Handler handler = this.uiHandler;
        MainHandlerTask task = new MainHandlerTask((byte) 2);
        task.callback = callback;
        task.owner = this;
        task.argument = command;
        VarHandle.storeStoreFence();
        handler.post(task);
    }

    /**
     * Each attempt rebuilds the call snapshots and copies of errorsById and the account ids, then
     * retries compareAndSet until no other writer has replaced the state in between.
     */
    public final void updateState() {
        StateHolder flow = this.stateFlow;
        Object current;
        EngineState state;
        ArrayList snapshots;
        do {
            current = flow.getValue();
            state = (EngineState) current;
            ArrayList calls = this.calls;
            snapshots = new ArrayList<>(CollectionUtils.sizeOrDefault(calls));
            int size = calls.size();
            for (int i = 0; i < size; i++) {
                snapshots.add(((CallSession) calls.get(i)).snapshot());
            }
        } while (!flow.compareAndSet(current, EngineState.copy$default(state, snapshots, Maps.copyOf(errorsById), null,
                Lists.toSetOf((Iterable) this.accountsById.keySet()), false, 41)));
    }

    /**
     * Works in two passes over calls that have media. The first pass removes every link from each
     * call to the playback device and to the other calls, and from capture to the call, ignoring
     * links that do not exist. The second pass connects only ACTIVE or REMOTE_HELD calls. For
     * example, with A (muted) and B active in conference, the result is A and B to the speaker,
     * mic to B, A to B, and B to A. Errors in the second pass propagate.
     */
    public final void updateAudioRouting() throws Exception {
        Endpoint endpoint = this.endpoint;
        if (endpoint != null) {
            AudDevManager manager = endpoint.audDevManager();
            if (manager != null) {
                AudioMedia captureMedia = manager.getCaptureDevMedia();
                AudioMedia playbackMedia = manager.getPlaybackDevMedia();
                ArrayList calls = this.calls;
                ArrayList withMedia = new ArrayList<>();
                int size = calls.size();
                for (int i = 0; i < size; i++) {
                    Object call = calls.get(i);
                    if (((CallSession) call).media != null) {
                        withMedia.add(call);
                    }
                }
                int mediaCount = withMedia.size();
                // disconnect every call from the devices and from the other calls first
                for (int i = 0; i < mediaCount; i++) {
                    CallSession session = (CallSession) withMedia.get(i);
                    // The teardown targets are the playback device plus the media of every other
                    // call with media.
                    List sinks = ListUtils.listOf(playbackMedia);
                    ArrayList others = new ArrayList<>();
                    for (int j = 0; j < mediaCount; j++) {
                        Object other = withMedia.get(j);
                        if ((CallSession) other != session) {
                            others.add(other);
                        }
                    }
                    ArrayList otherMedia = new ArrayList<>(CollectionUtils.sizeOrDefault(others));
                    int otherCount = others.size();
                    for (int j = 0; j < otherCount; j++) {
                        AudioMedia media = ((CallSession) others.get(j)).media;
                        media.getClass();
                        otherMedia.add(media);
                    }
                    ArrayList targets = Lists.plus(sinks, otherMedia);
                    int targetCount = targets.size();
                    for (int j = 0; j < targetCount; j++) {
                        AudioMedia target = (AudioMedia) targets.get(j);
                        AudioMedia media = session.media;
                        media.getClass();
                        try {
                            media.stopTransmit(target);
                        } catch (Exception e) {
                            // not connected
                        }
                    }
                    AudioMedia media = session.media;
                    media.getClass();
                    try {
                        captureMedia.stopTransmit(media);
                    } catch (Exception e) {
                        // not connected
                    }
                }
                // reconnect the calls that carry audio
                for (int i = 0; i < mediaCount; i++) {
                    CallSession session = (CallSession) withMedia.get(i);
                    CallState state = session.state;
                    if (state != CallState.ACTIVE && state != CallState.REMOTE_HELD) {
                        continue;
                    }
                    AudioMedia media = session.media;
                    media.getClass();
                    media.startTransmit(playbackMedia);
                    if (!session.muted) {
                        // Muted calls get no capture link but still play out and, in a conference,
                        // still feed the other members.
                        captureMedia.startTransmit(media);
                    }
                    if (session.inConference) {
                        // Each conference member sends only to the others, and since every pair is
                        // visited from both sides, audio flows both ways.
                        for (int j = 0; j < mediaCount; j++) {
                            CallSession other = (CallSession) withMedia.get(j);
                            if (other != session && other.inConference) {
                                CallState otherState = other.state;
                                if (otherState != CallState.ACTIVE && otherState != CallState.REMOTE_HELD) {
                                    continue;
                                }
                                AudioMedia otherMedia = other.media;
                                otherMedia.getClass();
                                media.startTransmit(otherMedia);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes only the conference flag, and only when exactly one call has it set; zero or several
     * flagged calls are left as they are.
     */
    public final void keepSingleActiveCall() {
        ArrayList calls = this.calls;
        ArrayList conferenceCalls = new ArrayList<>();
        int size = calls.size();
        for (int i = 0; i < size; i++) {
            Object call = calls.get(i);
            if (((CallSession) call).inConference) {
                conferenceCalls.add(call);
            }
        }
        // a conference of one is no conference
        if (conferenceCalls.size() == 1) {
            ((CallSession) conferenceCalls.get(0)).inConference = false;
        }
    }

    /**
     * Does nothing without a tone player. It plays waiting when an incoming call coexists with one
     * that is ACTIVE, REMOTE_HELD or CONNECTING. It plays ringback when some call is RINGING
     * without media and there are neither incoming nor active calls; otherwise it passes null. For
     * example, one RINGING call without media gives ringback, and once its media exists the tone
     * becomes null.
     */
    public final void updateUiState() {
        StateHolder flow = this.stateFlow;
        ArrayList calls = this.calls;
        CallTonePlayer tonePlayer = this.uiState;
        if (tonePlayer != null) {
            int size = calls.size();
            boolean hasIncoming = false;
            for (int i = 0; i < size; i++) {
                if (((CallSession) calls.get(i)).state == CallState.INCOMING) {
                    hasIncoming = true;
                    break;
                }
            }
            boolean hasActive = false;
            for (int i = 0; i < size; i++) {
                CallState state = ((CallSession) calls.get(i)).state;
                if (state == CallState.ACTIVE || state == CallState.REMOTE_HELD || state == CallState.CONNECTING) {
                    hasActive = true;
                    break;
                }
            }
            boolean needsRingback = false;
            for (int i = 0; i < size; i++) {
                CallSession session = (CallSession) calls.get(i);
                if (session.state == CallState.RINGING && session.media == null) {
                    needsRingback = true;
                    break;
                }
            }
            tonePlayer.playTone(hasIncoming && hasActive ? "waiting"
                    : needsRingback && !hasActive && !hasIncoming ? "ringback" : null);
            // The ringing flag means incoming with no active call. stateFlow is written only when
            // the flag differs, and the compare-and-set loop retries against concurrent writers.
            boolean incomingOnly = hasIncoming && !hasActive;
            if (((EngineState) flow.getValue()).ringing != incomingOnly) {
                Object value;
                while (!flow.compareAndSet(value = flow.getValue(),
                        EngineState.copy$default((EngineState) value, null, null, null, null, incomingOnly, 31))) {
                }
            }
        }
    }

    /**
     * Nothing acts on the call here: the callback and callId are packed with this engine into a
     * DispatchTask of kind 6 and queued under the command name through postTask.
     */
    public final void dispatchCommand(String callId, String command, Function1 callback) {
        DispatchTask task = new DispatchTask((byte) 6);
        task.first = this;
        task.second = callback;
        task.third = callId;
        VarHandle.storeStoreFence();
        postTask(command, task);
    }
}
