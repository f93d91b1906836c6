/*
 * Drives the real application object under Robolectric through start-up, settings persistence,
 * password storage, the SIP engine's life cycle, the foreground service and the boot receiver,
 * with a sipp process as registrar where registration matters. Helpers build account JSON pointing
 * at that peer, apply it through applySettings and then poll the engine's published state, pumping
 * the main looper while the sip thread runs in real time. restart builds a second app object over
 * the same base context to check what survives on disk. tearDown stops the engine, drains the sip
 * thread and stops any peer after every test.
 */
package org.mirevel.android;

import static org.junit.Assert.*;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.core.telecom.internal.MuteStateReceiver;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mirevel.android.service.BootReceiver;
import org.mirevel.android.service.SipService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetwork;
import unnamed.AccountConfigJson;
import unnamed.AccountSettings;
import unnamed.EngineState;
import unnamed.PlainPasswordStore;
import unnamed.RegistrationInfo;
import unnamed.SipMessageRecord;

/** Start-up, settings, passwords, engine start/stop and registration against sipp, service, boot. */
@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {
    /**
     * Set only by tests that need a registrar; tearDown checks it for null before stopping it.
     */
    SippPeer peer;
    MireVelApp app = (MireVelApp) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        // pjsua is one per process: the next test starts only after this one's endpoint is gone
        app.stopEngine();
        // Stopping is posted to the sip thread, and the probe queued behind it returns only once
        // that work has run, so the peer is stopped afterwards.
        settle();
        if (peer != null) {
            peer.stop();
        }
    }

    /**
     * Parses through the app's own config parser and turns JSONException into an unchecked
     * exception, so lambdas can call it. The literals in this class use unquoted keys and
     * single-quoted strings, which org.json's tokenizer accepts.
     */
    static AccountSettings settings(String json) {
        try {
            return AccountConfigJson.parseConfig(new JSONObject(json));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Account "a" (alice) at the sipp registrar, "b" not registering; extra JSON for each. */
    String accounts(String a, String b) {
        // a and b are spliced in just before each closing brace, so an extra that ends in "}" can
        // close b and open a further account object. Account b points at port 9 with
        // register:false, so it never registers.
        return "{accounts:[{id:a,username:alice,domain:'" + peer.address() + "'" + a + "},"
                + "{id:b,username:bob,domain:'127.0.0.1:9',register:false" + b + "}]}";
    }

    /** sipp as registrar for alice/secret for n exchanges; the app's accounts point at it. */
    void registrar(int n, String password) throws Exception {
        // n is passed to SippPeer.registrar as the number of exchanges. The password is stored
        // under account "a" and key "sip" before the settings are applied, so the engine can find
        // it when it starts.
        peer = SippPeer.registrar(n);
        app.getPasswords().putString("a", "sip", password);
        AccountSettings settings = settings(accounts("", ""));
        app.applySettings(old -> settings);
    }

    void startAndAwaitRegistered() throws Exception {
        app.startEngine();
        // The null check is needed because the registrations map has no entry for "a" until the
        // first response arrives.
        await("registration", () -> registration("a") != null && registration("a").registered);
    }

    RegistrationInfo registration(String id) {
        return (RegistrationInfo) state().registrations.get(id);
    }

    EngineState state() {
        return (EngineState) app.getEngine().stateFlow.getValue();
    }

    void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 40 seconds. Each round advances Robolectric's main looper by 50 ms and
        // sleeps 50 ms of real time, because work posted to the main looper only runs when it is
        // idled, while the sip thread runs on its own. On timeout the message carries the log
        // dump.
        long end = System.currentTimeMillis() + 40000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what + "\n" + app.sipConfig.dump(), System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Waits until the sip thread has run what was posted before. */
    void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // postTask queues a probe behind everything already posted, so when the latch opens the
        // earlier tasks have finished. The assertion fails if that takes more than 10 seconds.
        app.getEngine().postTask("probe", () -> { done.countDown(); return null; });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    long registersSent() {
        // Counts outgoing REGISTER requests in the recorded SIP message log. The trailing space
        // limits the match to the request line's method.
        return app.sipConfig.sipMessages.stream().filter(r -> ((SipMessageRecord) r).direction.equals("TX")
                && ((SipMessageRecord) r).firstLine.startsWith("REGISTER ")).count();
    }

    /** A second app on the same files, as after a restart. */
    MireVelApp restart() throws Exception {
        MireVelApp second = new MireVelApp();
        // attachBaseContext is protected on ContextWrapper, so reflection calls it. Sharing the
        // first app's base context gives the second app the same files directory and databases,
        // and onCreate then loads config and passwords from them.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(second, app.getBaseContext());
        second.onCreate();
        return second;
    }

    @Test
    public void startUpBuildsEverything() {
        // All four channel ids must exist after onCreate, the engine's handler must run on a
        // thread named "sip", and with no config file the settings must equal a default
        // AccountSettings.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (String channel : new String[] {"service", "incoming", "ongoing", "missed"}) {
            assertNotNull(channel, manager.getNotificationChannel(channel));
        }
        assertEquals("sip", app.getEngine().uiHandler.getLooper().getThread().getName());
        assertTrue(app.getHistory().getReadableDatabase().isOpen());
        assertNotNull(app.ringer);
        assertNotNull(app.telecom);
        assertEquals(new AccountSettings(), app.getSettings());
    }

    @Test
    public void passwordStoreByBackendWithFallback() throws Exception {
        // "keyring" (the default) has no AndroidKeyStore here: the plain store, and a log line.
        assertTrue(app.getPasswords() instanceof PlainPasswordStore);
        assertTrue(app.sipConfig.dump().contains("password backend keyring unavailable"));
        app.getPasswords().putString("a", "sip", "secret");
        // Copies the old settings with the password backend set to "file". The restarted app must
        // then open that backend without the fallback log line and still read the password that
        // was stored before the switch.
        app.applySettings(old -> AccountSettings.copy$default((AccountSettings) old, "file", null, false, false, 0, 0, 0, null, 0, 0, 0, null, 4094));
        MireVelApp second = restart();
        assertFalse(second.sipConfig.dump().contains("unavailable"));
        assertEquals("secret", second.getPasswords().getString("a", "sip"));
    }

    @Test
    public void settingsRoundTripSavedOnlyOnChangeAndApplied() throws Exception {
        // Three rows are inserted before a limit of 2 is applied, so the count of 2 below shows
        // that applySettings trims the calls table to history_max_entries.
        for (int i = 0; i < 3; i++) {
            app.getHistory().getWritableDatabase().execSQL("INSERT INTO calls (direction, account_id, remote_uri, started) VALUES ('outgoing', 'a', 'sip:x', ?)", new Object[] {System.currentTimeMillis() / 1000.0});
        }
        AccountSettings settings = settings("{history_max_entries:2,log_level:5,accounts:[{id:a,username:alice,domain:example.org}]}");
        app.applySettings(old -> settings);
        assertEquals(5, app.sipConfig.logLevel);
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(app.getHistory().getReadableDatabase(), "calls"));
        // The restarted app reads config.json back, so equality shows the settings round-trip
        // through the file.
        assertEquals(settings, restart().getSettings());
        File config = new File(app.getFilesDir(), "config.json");
        // The file is deleted and then settings re-parsed from their own JSON are applied. Because
        // no new file appears, an unchanged value is shown not to be written.
        assertTrue(config.delete());
        String same = AccountConfigJson.configToJson(app.getSettings()).toString();
        app.applySettings(old -> settings(same));
        assertFalse("unchanged settings are not written", config.exists());
    }

    @Test
    public void missingOrUnparsableConfigGivesDefaults() throws Exception {
        assertEquals(new AccountSettings(), app.getSettings());
        // A truncated document must not throw. The restarted app falls back to default settings.
        Files.writeString(new File(app.getFilesDir(), "config.json").toPath(), "{\"accounts\": [");
        assertEquals(new AccountSettings(), restart().getSettings());
    }

    @Test
    public void engineStartRegistersWithDigest() throws Exception {
        registrar(1, "secret");
        startAndAwaitRegistered();
        assertEquals(200, registration("a").code);
        assertFalse(state().codecs.isEmpty());
        // Exactly these three transport ids must exist after start.
        assertEquals(java.util.Set.of("udp", "tcp", "tls"), app.getEngine().transportIds.keySet());
        // sipp's waitFor must return 0 once its single exchange is done.
        assertEquals(0, peer.waitFor(5));
    }

    @Test
    public void refusedOrUnansweredRegistrationGivesCodeAndReason() throws Exception {
        // With the wrong password sipp refuses the registration with 403.
        registrar(1, "wrong");
        // "c" registers where nothing answers
        AccountSettings settings = settings(accounts("", "},{id:c,username:carol,domain:'127.0.0.1:" + SippPeer.freePort() + "'"));
        app.applySettings(old -> settings);
        app.startEngine();
        await("refusal", () -> registration("a") != null && registration("a").code == 403);
        assertEquals(new RegistrationInfo(403, "Forbidden", false), registration("a"));
        // With no reply at all, the engine reports 408 "Request Timeout" for c, marked as not
        // registered.
        await("timeout", () -> registration("c") != null && registration("c").code == 408);
        assertEquals(new RegistrationInfo(408, "Request Timeout", false), registration("c"));
    }

    @Test
    public void stopThenStartAgainRegisters() throws Exception {
        // three registrar exchanges: register, unregister at stop, register again
        registrar(3, "secret");
        startAndAwaitRegistered();
        app.stopEngine();
        // Stopping resets the published state to a fresh EngineState and drops the endpoint, so
        // the second start must build it again.
        await("stopped", () -> state().equals(new EngineState()));
        assertNull(app.getEngine().endpoint);
        startAndAwaitRegistered();
        assertEquals(0, peer.waitFor(10));
    }

    @Test
    public void settingsReconfigureOnlyAccountsWhoseFingerprintChanged() throws Exception {
        registrar(1, "secret");
        startAndAwaitRegistered();
        // Settles first so the REGISTER count is taken only after the sip thread has logged all
        // pending traffic.
        settle();
        // Kept for the assertSame below, which shows a's account object was reused rather than
        // rebuilt when only b's name changed.
        Object accountA = app.getEngine().accountsById.get("a");
        long registers = registersSent();
        app.applySettings(old -> settings(accounts("", ",name:Bob")));
        settle();
        assertEquals("b changed, a did not: no REGISTER", registers, registersSent());
        assertSame(accountA, app.getEngine().accountsById.get("a"));
    }

    @Test
    public void networkChangeReregisters() throws Exception {
        // Two exchanges are expected: the first registration and the one after the network change.
        registrar(2, "secret");
        startAndAwaitRegistered();
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // Every callback the app registered with ConnectivityManager gets two onAvailable calls
        // with distinct networks. The test expects a second REGISTER after the second network
        // appears.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
            callback.onAvailable(ShadowNetwork.newInstance(2));
        }
        assertEquals("second registration went through", 0, peer.waitFor(10));
    }

    @Test
    public void serviceStartsEngineShowsRegisteredCountAndStopsWhenInactive() throws Exception {
        // create plus startCommand must start the engine. With default settings there are no
        // accounts, hence "0 of 0".
        ServiceController<SipService> service = Robolectric.buildService(SipService.class).create().startCommand(0, 1);
        assertTrue(app.started);
        assertEquals("0 of 0 registered", text(service));
        registrar(1, "secret");
        // applySettings refreshed it before the registration went through; then AppCoroutine 1 does
        await("notification", () -> text(service).equals("1 of 2 registered"));
        app.stopEngine();
        // Stopping the engine must make the service stop itself.
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    static String text(ServiceController<SipService> service) {
        // Reads the text line of the last notification the service put in the foreground.
        return Shadows.shadowOf(service.get()).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void bootStartsEngineOnlyWithAutostartAndRunInBackground() throws Exception {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        // Only the third pair has both flags true, so only then must the receiver leave
        // app.started true. The first two pairs each set one flag alone.
        for (String flags : new String[] {"autostart:false,run_in_background:true", "autostart:true,run_in_background:false", "autostart:true,run_in_background:true"}) {
            AccountSettings settings = settings("{" + flags + "}");
            app.applySettings(old -> settings);
            new BootReceiver().onReceive(app, boot);
            assertEquals(flags, settings.autostart && settings.runInBackground, app.started);
        }
    }

    @Test
    public void muteStateReceiverForwardsMicrophoneMute() {
        boolean[] muted = {false};
        // The receiver reads the system microphone mute, set to true here through the shadowed
        // AudioManager, and hands it to the callback as a Boolean.
        app.getSystemService(AudioManager.class).setMicrophoneMute(true);
        new MuteStateReceiver(value -> muted[0] = (Boolean) value).onReceive(app, new Intent(AudioManager.ACTION_MICROPHONE_MUTE_CHANGED));
        assertTrue(muted[0]);
    }
}
