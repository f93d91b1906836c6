package org.mirevel.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.database.Cursor;
import android.os.Looper;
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
import unnamed.AccountConfigJson;
import unnamed.CallSnapshot;
import unnamed.CallState;
import unnamed.EngineState;
import unnamed.SipEngine;

/** Issue 5: calls with sipp as the other party (uas.xml answers, incoming.xml registers the app and calls it). */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    final MireVelApp app = (MireVelApp) RuntimeEnvironment.getApplication();
    final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
    SippPeer peer;

    @After
    public void tearDown() throws Exception {
        app.stopEngine();
        CountDownLatch stopped = new CountDownLatch(1);
        app.getEngine().uiHandler.post(stopped::countDown);
        stopped.await(5, TimeUnit.SECONDS);
        if (peer != null) {
            peer.stop();
        }
    }

    /** Account "a" (alice) at a sipp peer running scenario for calls; extra is more account JSON. */
    SipEngine start(String scenario, int calls, String extra) throws Exception {
        peer = SippPeer.start(scenario, "-m", "" + calls);
        JSONObject config = new JSONObject("{default_account:a,log_level:5,accounts:[{id:a,username:alice,domain:'"
                + peer.address() + "'" + extra + "}]}");
        app.applySettings(old -> AccountConfigJson.parseConfig(config));
        app.startEngine();
        return app.getEngine();
    }

    List<CallSnapshot> calls() {
        return (List<CallSnapshot>) ((EngineState) app.getEngine().stateFlow.getValue()).calls;
    }

    void until(String what, BooleanSupplier condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("no " + what + " in " + calls() + "\n" + app.sipConfig.dump());
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a call (with key, or any when null) that matches. */
    CallSnapshot await(String what, String key, Predicate<CallSnapshot> condition) throws Exception {
        CallSnapshot[] found = new CallSnapshot[1];
        until(what, () -> calls().stream()
                .filter(c -> (key == null || c.key.equals(key)) && condition.test(c)).peek(c -> found[0] = c).count() > 0);
        return found[0];
    }

    /** The history rows: direction, account, remote URI, remote name, duration. */
    String history() {
        StringBuilder rows = new StringBuilder();
        try (Cursor c = app.getHistory().getReadableDatabase().rawQuery("SELECT direction, account_id, remote_uri, remote_name, duration > 0 FROM calls", null)) {
            while (c.moveToNext()) {
                rows.append(c.getString(0)).append(' ').append(c.getString(1)).append(' ').append(c.getString(2)).append(' ')
                        .append(c.getString(3)).append(c.getInt(4) == 1 ? " timed" : " 0").append('\n');
            }
        }
        return rows.toString();
    }

    @Test
    public void outgoingCallRingsConnectsShowsOngoingNotificationAndEndsInHistory() throws Exception {
        SipService service = Robolectric.buildService(SipService.class).create().get();
        SipEngine engine = start("uas.xml", 1, ",register:false,dial_rules:{prefix:'9',plus_replacement:'00'}");
        app.placeCall("+1 (555) 0100", null);
        await("ringing", null, c -> c.state == CallState.RINGING);
        assertEquals("ringback", engine.uiState.currentTone);
        CallSnapshot call = await("answer", null, c -> c.state == CallState.ACTIVE);
        assertEquals("sip:90015550100@" + peer.address(), call.remoteUri);
        Notification ongoing = shadowOf(service).getLastForegroundNotification();
        assertEquals("ongoing", ongoing.getChannelId());
        assertEquals("In a call", ongoing.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(call.connectedAt.longValue(), ongoing.when);
        assertTrue(ongoing.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER));
        Thread.sleep(100);
        engine.hangupCall(call.key);
        until("end", () -> calls().isEmpty());
        assertEquals(0, peer.waitFor(10));
        assertEquals("outgoing a sip:90015550100@" + peer.address() + "  timed\n", history());
        assertEquals("service", shadowOf(service).getLastForegroundNotification().getChannelId());
    }

    /** The full-screen notification of the incoming call from Bob. */
    Notification ringing(CallSnapshot call) {
        assertEquals("Bob", call.remoteName);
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
        PendingIntent answer = incoming.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT, PendingIntent.class);
        Robolectric.buildActivity(MainActivity.class, shadowOf(answer).getSavedIntent()).setup();
        await("answer", call.key, c -> c.state == CallState.ACTIVE);
        assertFalse(shadowOf(app.ringer.vibrator).isVibrating());
        assertEquals(0, notifications.size());
        until("hang-up by Bob", () -> calls().isEmpty());
        assertEquals(0, peer.waitFor(10));
        assertEquals("incoming a sip:bob@" + peer.address() + " Bob timed\n", history());
    }

    @Test
    public void declinedIncomingCallIsRejectedAndNotMissed() throws Exception {
        start("incoming.xml", 1, "");
        CallSnapshot call = await("incoming call", null, c -> c.state == CallState.INCOMING);
        ringing(call).extras.getParcelable(Notification.EXTRA_DECLINE_INTENT, PendingIntent.class).send();
        until("decline", () -> calls().isEmpty());
        assertEquals(0, peer.waitFor(10));
        assertEquals(0, notifications.size());
        assertEquals("incoming a sip:bob@" + peer.address() + " Bob 0\n", history());
    }

    @Test
    public void unansweredIncomingCallIsMissed() throws Exception {
        start("incoming.xml", 1, "");
        CallSnapshot call = await("incoming call", null, c -> c.state == CallState.INCOMING);
        until("cancel by Bob", () -> calls().isEmpty());
        assertEquals(0, peer.waitFor(10));
        assertFalse(shadowOf(app.ringer.vibrator).isVibrating());
        Notification missed = notifications.getNotification("missed-" + call.key, 2);
        assertEquals("Bob", missed.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(1, notifications.size());
        assertEquals("missed a sip:bob@" + peer.address() + " Bob 0\n", history());
    }
}
