/*
 * Tests the settings screen and the account editor by clicking through them, then checks what they
 * changed: config.json, the password store, the history database and the SIP traffic. stored
 * writes settings before the activity exists, and openSettings starts it and opens Settings from
 * the main menu. The view helpers find the first visible TextView with an exact text, climb to its
 * clickable ancestor and press it, or type into the EditText sharing a label's parent; await polls
 * while idling the main looper. Tests that need a server start a SippPeer registrar, which
 * tearDown stops after the engine.
 */
package org.mirevel.android;

import static org.junit.Assert.*;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mirevel.android.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import unnamed.AccountConfigJson;
import unnamed.EngineState;
import unnamed.SipMessageRecord;

/** The settings screen and the account editor, used through the screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    MireVelApp app = (MireVelApp) RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> controller;
    MainActivity activity;
    SippPeer peer;

    @After
    public void tearDown() {
        app.stopEngine();
        if (peer != null) {
            peer.stop();
        }
    }

    /** Stored before the app starts: one account (JSON) with its SIP password. */
    void stored(String account) throws Exception {
        // The password is stored under id a before the account exists, and the fragment is spliced
        // into {id:a,username:alice,...}, e.g. "domain:example.org,register:false".
        app.getPasswords().putString("a", "sip", "secret");
        app.applySettings(old -> {
            try {
                return AccountConfigJson.parseConfig(new JSONObject("{accounts:[{id:a,username:alice," + account + "}]}"));
            } catch (org.json.JSONException e) {
                // The settings lambda cannot throw the checked JSONException, so it is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        });
    }

    /** Starts the app and opens the settings from the main menu. */
    void openSettings() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Idles so the main screen is composed before its menu is clicked.
        idle();
        click("Main menu");
        click("Settings");
    }

    /** The editor's form for a new account (alice at sipp, password secret), saved. */
    void addAccount() throws Exception {
        click("Add account");
        // Save stays disabled until both username and domain are filled.
        assertFalse(saveEnabled());
        type("Username", "alice");
        assertFalse("no domain yet", saveEnabled());
        type("Domain", peer.address());
        type("Password", "secret");
        assertTrue(saveEnabled());
        click("Save");
        // The account list shows Registered once the registrar has answered.
        await("registered", () -> find(root(), "Registered") != null);
    }

    @Test
    public void addedAccountIsListedStoredAndRegisters() throws Exception {
        peer = SippPeer.registrar(1);
        openSettings();
        assertNotNull(find(root(), "No accounts"));
        addAccount();
        assertNotNull(find(root(), "alice@" + peer.address()));
        JSONObject account = config().getJSONArray("accounts").getJSONObject(0);
        assertEquals(peer.address(), account.getString("domain"));
        // The password is kept in the password store under the account's generated id.
        assertEquals("secret", app.getPasswords().getString(account.getString("id"), "sip"));
        // waitFor returning 0 is taken as the peer having finished its exchange.
        assertEquals(0, peer.waitFor(5));
    }

    @Test
    public void savingUnchangedAccountDoesNotReregister() throws Exception {
        peer = SippPeer.registrar(1);
        stored("domain:'" + peer.address() + "'"); // the default codecs, fewer than the editor lists
        openSettings();
        await("registered", () -> find(root(), "Registered") != null);
        // REGISTER requests sent so far, counted before the editor is opened.
        long registers = sent("REGISTER");
        click("alice@" + peer.address());
        // Saves without a change; the stored account lists fewer codecs than the editor shows, and
        // the test expects that not to count as an edit.
        click("Save");
        assertNotNull("back in the list", find(root(), "Registered"));
        // One second for any new REGISTER to go out; the count must be unchanged after it.
        Thread.sleep(1000);
        assertEquals(registers, sent("REGISTER"));
    }

    @Test
    public void editedAccountReregisters() throws Exception {
        peer = SippPeer.registrar(2);
        stored("domain:'" + peer.address() + "'");
        openSettings();
        await("registered", () -> find(root(), "Registered") != null);
        click("alice@" + peer.address());
        type("Display name", "Alice");
        click("Save");
        // The peer sees a second registration only if the edit made the engine register again.
        assertEquals("second registration", 0, peer.waitFor(10));
        assertEquals("Alice", config().getJSONArray("accounts").getJSONObject(0).getString("display_name"));
    }

    @Test
    public void deletedAccountIsGoneWithItsPasswords() throws Exception {
        stored("domain:example.org,register:false");
        openSettings();
        click("alice@example.org");
        click("Delete account");
        // Cancel in the confirmation keeps the editor open.
        click("Cancel");
        assertNotNull(find(root(), "Edit account"));
        click("Delete account");
        click("Delete");
        assertNotNull(find(root(), "No accounts"));
        assertEquals(0, config().getJSONArray("accounts").length());
        // The password store answers "" for the deleted account's SIP password.
        assertEquals("", app.getPasswords().getString("a", "sip"));
        click("Back");
        // Back from the account list returns to the main screen.
        assertNotNull("main screen", find(root(), "Account for calls"));
    }

    /** The merge rule: the account's codecs the engine has, in the account's order, then the engine's others, off. */
    @Test
    public void editorMergesAccountCodecsWithEngineCodecs() throws Exception {
        // The account lists PCMU on, a codec X the engine lacks, and opus off.
        stored("domain:example.org,register:false,codecs:[{id:'PCMU/8000/1',enabled:true},{id:'X/8000/1',enabled:true},{id:'opus/48000/2',enabled:false}]");
        openSettings();
        // The engine publishes its codec list asynchronously, and the editor's merge depends on
        // it.
        await("engine codecs", () -> !((EngineState) app.getEngine().stateFlow.getValue()).codecs.isEmpty());
        // Expected rows: the account's codecs the engine knows in account order, X dropped, then
        // every other engine codec, switched off.
        List<String> expected = new ArrayList<>(List.of("PCMU/8000/1 true", "opus/48000/2 false"));
        for (Object codec : ((EngineState) app.getEngine().stateFlow.getValue()).codecs) {
            if (!codec.equals("PCMU/8000/1") && !codec.equals("opus/48000/2")) {
                expected.add(codec + " false");
            }
        }
        click("alice@example.org");
        List<String> shown = new ArrayList<>();
        // Switch states are read by codec id in expected's order, so this checks each row's
        // presence and state rather than its position on screen.
        for (int i = 0; i < expected.size(); i++) {
            String id = expected.get(i).split(" ")[0];
            shown.add(id + " " + toggle(id).isChecked());
        }
        assertEquals(expected, shown);
        // Switches G722 on, so it is saved among the engine's codecs that are on.
        click("G722/16000/1");
        click("Save");
        // saved: the account's codecs the engine has, and the engine's others that are switched on
        assertEquals("[{\"id\":\"PCMU\\/8000\\/1\",\"enabled\":true},{\"id\":\"opus\\/48000\\/2\",\"enabled\":false},{\"id\":\"G722\\/16000\\/1\",\"enabled\":true}]",
                config().getJSONArray("accounts").getJSONObject(0).getJSONArray("codecs").toString());
    }

    @Test
    public void settingRowsAreSavedAndApplied() throws Exception {
        // started is stored in seconds, as a decimal.
        String insert = "INSERT INTO calls(direction,account_id,remote_uri,started) VALUES('outgoing','a','sip:1@x',?)";
        for (int i = 1; i <= 3; i++) {
            // Three calls started 10, 20 and 30 days ago: i * 86400 s * 10.
            app.getHistory().getWritableDatabase().execSQL(insert, new Object[] {System.currentTimeMillis() / 1000.0 - i * 86400 * 10});
        }
        openSettings();
        click("Run in background");
        // Each toggle writes config.json at once; config() rereads the file.
        assertFalse(config().getBoolean("run_in_background"));
        // With background off and no call running, the app reports itself inactive.
        assertFalse("service stops without calls", app.isActive());
        assertFalse("start on boot needs run in background", toggle("Start on boot").isEnabled());
        click("Run in background");
        // Background back on enables Start on boot again, which is then switched on.
        click("Start on boot");
        assertTrue(config().getBoolean("autostart"));
        click("Android Keystore");
        // The password backend is a choice between two rows; picking the file row stores "file".
        click("File in app storage");
        assertEquals("file", config().getString("password_backend"));
        type("Maximum history entries", "2");
        assertEquals(2, config().getInt("history_max_entries"));
        // Lowering the limit to 2 removes the oldest of the three rows at once.
        assertEquals(2, app.getHistory().queryCalls(null, null).size());
        type("Keep history for days", "15");
        assertEquals(15, config().getInt("history_max_days"));
        // 15 days leaves only the call from 10 days ago.
        assertEquals(1, app.getHistory().queryCalls(null, null).size());
        ShadowActivity shadow = Shadows.shadowOf(activity);
        click("Battery optimization");
        // The row starts the platform request to ignore battery optimization.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadow.getNextStartedActivity().getAction());
        Shadows.shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // The shadow now reports the app as exempt; pause and resume make the screen check again,
        // and the row is gone.
        controller.pause().resume();
        idle();
        assertNull("asked again on resume", find(root(), "Battery optimization"));
    }

    @Test
    public void pickedRingtoneIsStoredAndTested() throws Exception {
        openSettings();
        click("Ringtone");
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // -1 is Activity.RESULT_OK.
        Shadows.shadowOf(activity).receiveResult(picker.intent, -1, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        idle();
        assertEquals(tone.toString(), config().getString("ringtone_uri"));
        // only the picked tone can play here
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone, null), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click("Test ringtone");
        // The ringer keeps the ringtone it previews.
        assertNotNull("preview of the picked tone", app.ringer.ringtone);
    }

    // ---- going through the screens ----

    JSONObject config() throws Exception {
        // Read from the app's files directory on every call, so each check sees what was last
        // written.
        return new JSONObject(new String(Files.readAllBytes(new File(app.getFilesDir(), "config.json").toPath())));
    }

    long sent(String method) {
        // Sent (TX) requests whose first line starts with the method and a space.
        return app.sipConfig.sipMessages.stream().filter(r -> ((SipMessageRecord) r).direction.equals("TX")
                && ((SipMessageRecord) r).firstLine.startsWith(method + " "))
                .map(r -> ((SipMessageRecord) r).text).distinct().count(); // a retransmission is the same request
    }

    void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 30 s; each round idles the main looper 100 ms, then sleeps 50 ms so engine threads
        // progress; the failure message carries the SIP log dump.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what + "\n" + app.sipConfig.dump(), System.currentTimeMillis() < end);
            idle();
            Thread.sleep(50);
        }
    }

    View root() {
        return activity.getWindow().getDecorView();
    }

    /** The first visible view in view's tree (depth first) that matches. */
    static View first(View view, Predicate<View> match) {
        // An invisible view hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View find(View view, String text) {
        // The first TextView whose whole text equals text, or null.
        return first(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    static <T extends View> T child(View view, Class<T> type) {
        // Class.cast passes null through, so a missing child gives null rather than an exception.
        return type.cast(first(view, type::isInstance));
    }

    /** The clickable view (button, row) holding the text. */
    View clickable(String text) {
        View view = find(root(), text);
        assertNotNull("no view shows " + text, view);
        // Climbs from the label to the row or button that holds it.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    void click(String text) {
        // performClick returns true only when a click listener ran, so a view that ignores clicks
        // fails here.
        assertTrue(clickable(text).performClick());
        idle();
    }

    CompoundButton toggle(String row) {
        // The first switch or checkbox inside the row's tree.
        return child(clickable(row), CompoundButton.class);
    }

    boolean saveEnabled() {
        return clickable("Save").isEnabled();
    }

    /** Types into the text field labelled label. */
    void type(String label, String text) {
        View labelView = find(root(), label);
        assertNotNull("no field " + label, labelView);
        // The field is the first EditText under the label's parent, so label and field must share
        // that parent.
        EditText edit = child((View) labelView.getParent(), EditText.class);
        edit.setText(text);
        idle();
    }
}
