/*
 * Places and receives real calls between the app's engine and sipp scenarios. It asserts on call
 * events, notifications, the ringer, Telecom, toasts and the call history table. start applies a
 * one-account config pointing at the peer and adds a listener that appends every call snapshot to
 * events. await consumes those events in order, so each wait matches only events after the
 * previous one. The last tests feed hand-built snapshots straight into the app's callbacks to
 * check notification ids and history rows without any network.
 */
package org.mirevel.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.database.Cursor;
import android.os.Looper;
import android.telecom.TelecomManager;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mirevel.android.service.SipService;
import org.mirevel.android.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import unnamed.AccountProfile;
import unnamed.AccountConfigJson;
import unnamed.CallEventListener;
import unnamed.CallSnapshot;
import unnamed.CallState;
import unnamed.EngineState;
import unnamed.RegistrationInfo;
import unnamed.SipEngine;
import unnamed.SipUris;

/** Calls with sipp as the other party (uas.xml answers, incoming.xml registers the app and calls it). */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    final MireVelApp app = (MireVelApp) RuntimeEnvironment.getApplication();
    final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
    /**
     * Filled by the listener added in start and consumed from the front by await.
     */
    final List<CallSnapshot> events = new ArrayList<>();
    SippPeer peer;

    @After
    public void tearDown() throws Exception {
        app.stopEngine();
        drain();
        if (peer != null) {
            peer.stop();
        }
    }

    /** Waits until the sip thread has run what was posted before. */
    void drain() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The ui handler's looper runs on the sip thread, so the latch opens once earlier posts
        // have run. The wait is capped at five seconds and its result is not asserted.
        app.getEngine().uiHandler.post(done::countDown);
        done.await(5, TimeUnit.SECONDS);
    }

    /** Account "a" (alice) at a sipp peer running scenario for calls; extra is more account JSON. */
    SipEngine start(String scenario, int calls, String extra) throws Exception {
        // calls is passed to sipp as -m, the number of calls the scenario handles before it exits.
        return start(SippPeer.start(scenario, "-m", "" + calls), extra);
    }

    SipEngine start(SippPeer sipp, String extra) throws Exception {
        peer = sipp;
        // default_account a lets placeCall with a null account id use this account.
        JSONObject config = new JSONObject("{default_account:a,log_level:5,accounts:[{id:a,username:alice,domain:'"
                + peer.address() + "'" + extra + "}]}");
        app.applySettings(old -> AccountConfigJson.parseConfig(config));
        // The listener is added before startEngine, so it sees every event from the first call on.
        app.getEngine().listeners.add(new CallEventListener() {
            public void onCallStarted(CallSnapshot call) { events.add(call); }
            public void onCallUpdated(CallSnapshot call) { events.add(call); }
            public void onCallEnded(CallSnapshot call) { events.add(call); }
        });
        app.startEngine();
        return app.getEngine();
    }

    List<CallSnapshot> calls() {
        return (List<CallSnapshot>) ((EngineState) app.getEngine().stateFlow.getValue()).calls;
    }

    void until(String what, BooleanSupplier condition) throws Exception {
        // Polls every 20 ms for up to 10 seconds, idling the main looper on each round so
        // notification and UI work posted there runs. The extra idle after success lets work
        // posted alongside the last event finish before the caller's assertions.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("no " + what + " in " + calls() + "\n" + app.sipConfig.dump());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a call event (of the call with key, or any when null) that matches. */
    CallSnapshot await(String what, String key, Predicate<CallSnapshot> condition) throws Exception {
        Predicate<CallSnapshot> match = c -> (key == null || c.key.equals(key)) && condition.test(c);
        until(what, () -> events.stream().anyMatch(match));
        // When several events match, findFirst takes the earliest.
        CallSnapshot found = events.stream().filter(match).findFirst().get();
        // later waits see only later events
        events.subList(0, events.indexOf(found) + 1).clear();
        return found;
    }

    /** The history rows ("row;row;"), a row being the columns read by select, separated by spaces. */
    String history(String select) {
        StringBuilder rows = new StringBuilder();
        // Rows come in insertion order by id, and every column is read as a string.
        try (Cursor c = app.getHistory().getReadableDatabase().rawQuery("SELECT " + select + " FROM calls ORDER BY id", null)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    rows.append(i > 0 ? " " : "").append(c.getString(i));
                }
                rows.append(';');
            }
        }
        return rows.toString();
    }

    /** The one history row of a call with sipp: direction, account, remote URI and name, whether it lasted. */
    String history() {
        // In SQLite, duration > 0 evaluates to 1 or 0. An empty remote_name leaves two adjacent
        // spaces, as in the outgoing test's expected row.
        return history("direction, account_id, remote_uri, remote_name, duration > 0");
    }

    @Test
    public void outgoingCallRingsConnectsShowsOngoingNotificationAndEndsInHistory() throws Exception {
        SipService service = Robolectric.buildService(SipService.class).create().get();
        // Worked dial rule: "+1 (555) 0100" is reduced to "+15550100", the plus becomes "00"
        // giving "0015550100", and prefix "9" makes "90015550100". register:false keeps REGISTER
        // requests away from a scenario that only answers calls.
        SipEngine engine = start("uas.xml", 1, ",register:false,dial_rules:{prefix:'9',plus_replacement:'00'}");
        app.placeCall("+1 (555) 0100", null);
        // The ringback tone is checked through the engine's ui state before the call events are
        // awaited.
        until("ringback", () -> engine.uiState != null && "ringback".equals(engine.uiState.currentTone));
        await("ringing", null, c -> c.state == CallState.RINGING);
        CallSnapshot call = await("answer", null, c -> c.state == CallState.ACTIVE);
        assertEquals("sip:90015550100@" + peer.address(), call.remoteUri);
        Notification ongoing = shadowOf(service).getLastForegroundNotification();
        assertEquals("ongoing", ongoing.getChannelId());
        assertEquals("In a call", ongoing.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The ongoing notification's timestamp is the call's connect time, with a chronometer
        // counting up from it.
        assertEquals(call.connectedAt.longValue(), ongoing.when);
        assertTrue(ongoing.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER));
        // The pause makes the stored duration positive, so the history row ends in 1.
        Thread.sleep(100);
        engine.hangupCall(call.key);
        await("end", call.key, c -> c.state == CallState.ENDED);
        assertEquals(0, peer.waitFor(10));
        assertEquals("outgoing a sip:90015550100@" + peer.address() + "  1;", history());
        // Once the call ends, the foreground notification goes back to the service channel.
        assertEquals("service", shadowOf(service).getLastForegroundNotification().getChannelId());
    }

    /** The full-screen notification of the incoming call from Bob. */
    Notification ringing(CallSnapshot call) {
        assertEquals("Bob", call.remoteName);
        // Worked id: key "123456" gives 123456 % 100000 = 23456, plus 1000 = 24456.
        Notification incoming = notifications.getNotification(Integer.parseInt(call.key) % 100000 + 1000);
        assertEquals("incoming", incoming.getChannelId());
        assertNotNull(incoming.fullScreenIntent);
        return incoming;
    }

    @Test
    public void incomingCallRingsIsAnsweredFromTheNotificationAndEndsRemotely() throws Exception {
        start("incoming.xml", 1, "");
        CallSnapshot call = await("incoming call", null, c -> c.state == CallState.INCOMING);
        Notification incoming = ringing(call);
        until("ringing", () -> shadowOf(app.ringer.vibrator).isVibrating());
        // The call must also be reported to Telecom as exactly one incoming call.
        assertEquals(1, shadowOf(app.getSystemService(TelecomManager.class)).getAllIncomingCalls().size());
        PendingIntent answer = incoming.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT, PendingIntent.class);
        // Opening MainActivity with the answer intent's saved intent plays the user's tap on
        // answer. After that, the vibrator must stop and no notification may remain.
        Robolectric.buildActivity(MainActivity.class, shadowOf(answer).getSavedIntent()).setup();
        await("answer", call.key, c -> c.state == CallState.ACTIVE);
        assertFalse(shadowOf(app.ringer.vibrator).isVibrating());
        assertEquals(0, notifications.size());
        await("hang-up by Bob", call.key, c -> c.state == CallState.ENDED);
        assertEquals(0, peer.waitFor(10));
        assertEquals("incoming a sip:bob@" + peer.address() + " Bob 1;", history());
    }

    @Test
    public void declinedIncomingCallIsRejectedAndNotMissed() throws Exception {
        start("incoming.xml", 1, "");
        CallSnapshot call = await("incoming call", null, c -> c.state == CallState.INCOMING);
        // Sending the decline intent rejects the call. The row stays "incoming" with a duration
        // flag of 0, and no missed notification is left behind.
        ringing(call).extras.getParcelable(Notification.EXTRA_DECLINE_INTENT, PendingIntent.class).send();
        await("decline", call.key, c -> c.state == CallState.ENDED);
        assertEquals(0, peer.waitFor(10));
        assertEquals(0, notifications.size());
        assertEquals("incoming a sip:bob@" + peer.address() + " Bob 0;", history());
    }

    @Test
    public void unansweredIncomingCallIsMissed() throws Exception {
        start("incoming.xml", 1, "");
        CallSnapshot call = await("incoming call", null, c -> c.state == CallState.INCOMING);
        // Nobody answers, and the scenario ends the call from Bob's side.
        await("cancel by Bob", call.key, c -> c.state == CallState.ENDED);
        assertEquals(0, peer.waitFor(10));
        assertFalse(shadowOf(app.ringer.vibrator).isVibrating());
        // The missed notification uses tag "missed-" plus the key and id 2. It is the only
        // notification left, and the history direction becomes "missed".
        Notification missed = notifications.getNotification("missed-" + call.key, 2);
        assertEquals("Bob", missed.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, notifications.size());
        assertEquals("missed a sip:bob@" + peer.address() + " Bob 0;", history());
    }

    @Test
    public void holdResumeMuteAndDigitsDuringACall() throws Exception {
        SipEngine engine = start("uas.xml", 1, ",register:false");
        app.placeCall("bob", null);
        String key = await("answer", null, c -> c.state == CallState.ACTIVE).key;
        engine.holdCall(key);
        // Each action is checked through the next matching event for the same call key.
        await("hold", key, c -> c.state == CallState.HELD);
        engine.resumeCall(key);
        await("resume", key, c -> c.state == CallState.ACTIVE);
        engine.setMuted(key, true);
        await("mute", key, c -> c.muted);
        engine.sendDtmf(key, "12#");
        // DTMF changes no call state, so the test looks for the engine's log line instead.
        until("digits", () -> app.sipConfig.dump().contains("sending DTMF 12#"));
        engine.hangupCall(key);
        await("end", key, c -> c.state == CallState.ENDED);
        assertEquals(0, peer.waitFor(10));
    }

    @Test
    public void transferReportsTheNotifyAndEndsTheCall() throws Exception {
        SipEngine engine = start("uas.xml", 1, ",register:false");
        app.placeCall("bob", null);
        String key = await("answer", null, c -> c.state == CallState.ACTIVE).key;
        // "carol" is turned into sip:carol@ plus the peer address, as the Refer-To check shows.
        // The call ends with transferStatus "200 OK".
        engine.transferCall(key, "carol");
        assertEquals("200 OK", await("transfer", key, c -> c.state == CallState.ENDED).transferStatus);
        assertTrue(app.sipConfig.dump().contains("Refer-To: <sip:carol@" + peer.address() + ">"));
        assertEquals(0, peer.waitFor(10));
    }

    @Test
    public void conferenceOfTwoCallsAndLeavingIt() throws Exception {
        // Both calls, to bob and to carol, go to the same uas scenario, so it is started for two
        // calls.
        SipEngine engine = start("uas.xml", 2, ",register:false");
        app.placeCall("bob", null);
        String bob = await("bob", null, c -> c.state == CallState.ACTIVE).key;
        app.placeCall("carol", null);
        // Placing a second call puts the active one on hold.
        await("bob held", bob, c -> c.state == CallState.HELD);
        // Excluding bob's key keeps a later ACTIVE event of bob from being taken for carol.
        String carol = await("carol", null, c -> c.state == CallState.ACTIVE && !c.key.equals(bob)).key;
        // Conferencing from carol's call brings held bob back to ACTIVE, and every call then
        // reports inConference.
        engine.conference(carol);
        await("bob joins", bob, c -> c.state == CallState.ACTIVE && c.inConference);
        assertTrue(calls().stream().allMatch(c -> c.inConference));
        // Leaving undoes it: bob goes back on hold and no call remains in the conference.
        engine.leaveConference(carol);
        await("bob held again", bob, c -> c.state == CallState.HELD && !c.inConference);
        assertTrue(calls().stream().noneMatch(c -> c.inConference));
        engine.hangupCall(bob);
        engine.hangupCall(carol);
        // Two hang-ups are issued at once, so the test waits for the calls list to empty instead
        // of awaiting each call's events.
        until("end", () -> calls().isEmpty());
        assertEquals(0, peer.waitFor(10));
    }

    /** A TLS account registers with its password and calls, over stunnel in front of sipp. */
    @Test
    public void tlsAccountRegistersAndCallsThroughStunnel() throws Exception {
        app.getPasswords().putString("a", "sip", "secret");
        // The stored password matches the values set on sipp's register.xml, and transport:tls
        // sends the REGISTER over TLS.
        SipEngine engine = start(SippPeer.tls("register.xml", "-m", "1", "-set", "user", "alice", "-set", "password", "secret"), ",transport:tls");
        until("registration", () -> ((EngineState) engine.stateFlow.getValue()).registrations.get("a") instanceof RegistrationInfo r && r.registered);
        assertEquals(0, peer.waitFor(10));
        assertFalse(app.sipConfig.dump().contains("cannot create tls transport"));
        // The registration peer is replaced by a second TLS peer that answers one call. The
        // dialled URI names that peer directly and carries transport=tls.
        peer.stop();
        peer = SippPeer.tls("uas.xml", "-m", "1");
        app.placeCall("sip:bob@" + peer.address() + ";transport=tls", null);
        String key = await("answer", null, c -> c.state == CallState.ACTIVE).key;
        engine.hangupCall(key);
        await("end", key, c -> c.state == CallState.ENDED);
        assertEquals(0, peer.waitFor(10));
    }

    @Test
    public void codecPrioritiesChangeOnlyWithoutCalls() throws Exception {
        SipEngine engine = start("uas.xml", 1, ",register:false");
        app.placeCall("bob", null);
        String key = await("answer", null, c -> c.state == CallState.ACTIVE).key;
        // The new config lists PCMU before opus. Applied during a call, it must leave the
        // endpoint's order starting with opus. The new order takes effect only after the call has
        // ended.
        JSONObject config = new JSONObject("{default_account:a,accounts:[{id:a,username:alice,register:false,domain:'"
                + peer.address() + "',codecs:[{id:'PCMU/8000/1'},{id:'opus/48000/2'}]}]}");
        app.applySettings(old -> AccountConfigJson.parseConfig(config));
        drain();
        assertEquals("opus/48000/2", engine.endpoint.codecEnum2().get(0).getCodecId());
        engine.hangupCall(key);
        await("end", key, c -> c.state == CallState.ENDED);
        assertEquals("PCMU/8000/1", engine.endpoint.codecEnum2().get(0).getCodecId());
    }

    @Test
    public void callFailuresReachTheUser() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // With no accounts configured, placeCall fails with a toast after one idle. With the
        // unknown account id "gone", the failure arrives later, so the test polls for it.
        app.placeCall("100", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No account available", ShadowToast.getTextOfLatestToast());
        app.placeCall("100", "gone");
        until("failure", () -> ShadowToast.getTextOfLatestToast().contains("account gone is not available"));
    }

    @Test
    public void dialledInputBecomesAUriWithTheAccountsDialRules() throws Exception {
        // Two accounts on domain pbx, and only the first has dial rules.
        List accounts = AccountConfigJson.parseConfig(new JSONObject("{accounts:[{domain:pbx,dial_rules:{prefix:'0',plus_replacement:'00'}},"
                + "{domain:pbx}]}")).getAccounts();
        AccountProfile rules = (AccountProfile) accounts.get(0);
        AccountProfile none = (AccountProfile) accounts.get(1);
        // Worked: " +49 (1) 2 " formats to "+4912", the plus becomes "00", and prefix "0" gives
        // "0004912". "tel:1-2-3" gives "123" and then "0123". Without rules "+4912" stays as it
        // is, "bob" gets no prefix, and a full sips URI passes through unchanged.
        assertEquals("sip:0004912@pbx", SipUris.dial(SipUris.format(" +49 (1) 2 "), rules));
        assertEquals("sip:0123@pbx", SipUris.dial(SipUris.format("tel:1-2-3"), rules));
        assertEquals("sip:+4912@pbx", SipUris.dial(SipUris.format("+4912"), none));
        assertEquals("sip:bob@pbx", SipUris.dial(SipUris.format("bob"), rules));
        assertEquals("sips:12@host", SipUris.dial(SipUris.format("sips:12@host"), rules));
    }

    CallSnapshot call(String key, boolean incoming, boolean answered, boolean declined, Long connectedAt, Long endedAt) {
        CallSnapshot call = new CallSnapshot();
        call.key = key;
        call.accountId = "a";
        call.incoming = incoming;
        // Builds a snapshot for the app's callbacks by hand. Its state is INCOMING only for an
        // incoming call that is not yet answered, otherwise ACTIVE.
        call.state = incoming && !answered ? CallState.INCOMING : CallState.ACTIVE;
        call.remoteUri = "sip:bob@pbx";
        call.remoteName = "";
        call.answered = answered;
        call.declined = declined;
        call.connectedAt = connectedAt;
        call.endedAt = endedAt;
        call.transferStatus = "";
        return call;
    }

    @Test
    public void notificationIdsAndHistoryDirectionAndDuration() throws Exception {
        // Key "123456" maps to id 24456. "x" is not a number, and its notification is found at id
        // 1000.
        app.onCallStarted(call("123456", true, false, false, null, null));
        app.onCallStarted(call("x", true, false, false, null, null));
        assertNotNull(notifications.getNotification(24456));
        assertNotNull(notifications.getNotification(1000));
        // Answering removes that call's incoming notification.
        app.onCallUpdated(call("123456", true, true, false, 10000L, null));
        assertNull(notifications.getNotification(24456));
        // Worked: 70500 − 10000 = 60500 ms, stored as 60.5. Declined "x" becomes "incoming 0",
        // unanswered "7" becomes "missed 0" with the one remaining notification, and outgoing "8"
        // becomes "outgoing 0".
        app.onCallEnded(call("123456", true, true, false, 10000L, 70500L));
        app.onCallEnded(call("x", true, false, true, null, 80000L));
        app.onCallEnded(call("7", true, false, false, null, 90000L));
        app.onCallEnded(call("8", false, false, false, null, 95000L));
        assertEquals(1, notifications.size());
        assertEquals("bob", notifications.getNotification("missed-7", 2).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("incoming 60.5;incoming 0;missed 0;outgoing 0;", history("direction, duration"));
    }
}
