/*
 * Exercises MainActivity under Robolectric the way a user would: launch intents, dial pad, menu,
 * back, quit and the in-call controls, with a SippPeer answering where a call is needed. The view
 * helpers walk only visible views; find keeps the last match so menus and dialogs drawn over the
 * screen win, and click climbs to the view holding the click listener. await polls the engine or
 * the screen while idling the main looper, and tearDown stops the engine and any peer.
 */
package org.mirevel.android;

import static org.junit.Assert.*;

import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mirevel.android.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowToast;
import unnamed.AccountConfigJson;
import unnamed.EngineState;
import unnamed.PhoneNumbers;

/** The main screen, dialer, intents, menu, back and the in-call screen, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MireVelApp app = (MireVelApp) RuntimeEnvironment.getApplication();
    MainActivity activity;
    /**
     * Started only by tests that place a call, so tearDown checks it for null.
     */
    SippPeer peer;

    @After
    public void tearDown() {
        app.stopEngine();
        if (peer != null) peer.stop();
    }

    void start(Intent intent) {
        // setup takes the activity through create, start and resume with the intent; idling then
        // lets the first composition and the intent's handling finish.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
    }

    void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    void await(String what, BooleanSupplier condition) throws Exception {
        // Up to 15 s; each round idles the main looper 100 ms, then sleeps 30 ms so engine threads
        // progress; the failure message carries the visible texts and the SIP log dump.
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); Thread.sleep(30)) {
            assertTrue("timed out: " + what + " " + texts() + "\n" + app.sipConfig.dump(), System.currentTimeMillis() < end);
            idle();
        }
    }

    static void views(View v, List<View> out) {
        // Depth-first with parents first; an invisible view is skipped along with its subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
    }

    List<View> views() {
        List<View> out = new ArrayList<>();
        views(activity.getWindow().getDecorView(), out);
        return out;
    }

    List<String> texts() {
        List<String> out = new ArrayList<>();
        // Only non-empty TextViews; content descriptions are left out here, though find still
        // matches them.
        for (View v : views()) if (v instanceof TextView && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** The last visible view showing the text (menus and dialogs lie over the screen). */
    View find(String text) {
        View found = null;
        for (View v : views()) {
            // The whole text or the whole content description must equal text; each later match
            // replaces the earlier one, and null means nothing matched.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) || text.equals(String.valueOf(v.getContentDescription()))) found = v;
        }
        return found;
    }

    void click(String text) {
        View v = find(text);
        assertNotNull("no " + text + " in " + texts(), v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        assertTrue(text + " enabled", v.isEnabled());
        v.performClick();
        idle();
    }

    EditText field() {
        // The first visible EditText in tree order, or null.
        for (View v : views()) if (v instanceof EditText) return (EditText) v;
        return null;
    }

    void callSipp() throws Exception {
        peer = SippPeer.start("uas.xml", "-m", "1");
        JSONObject config = new JSONObject("{default_account:a,log_level:5,accounts:[{id:a,username:alice,register:false,domain:'" + peer.address() + "'}]}");
        app.applySettings(s -> AccountConfigJson.parseConfig(config));
        // A VIEW intent with a sip URI places the call at start through the default account a,
        // which does not register; the test then waits for the in-call screen's Connected.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("sip:bob@" + peer.address())));
        await("connected", () -> find("Connected") != null);
    }

    boolean noCalls() {
        return ((EngineState) app.getEngine().stateFlow.getValue()).calls.isEmpty();
    }

    @Test
    public void startShowsDialerAndAsksPermissions() {
        start(new Intent(Intent.ACTION_MAIN));
        assertTrue(texts().containsAll(List.of("MireVel", "Number or SIP address", "Account for calls", "Call")));
        assertNotNull(find("Main menu"));
        // Both permissions are requested at first start, in this order.
        assertArrayEquals(new String[] {"android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS"},
                Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void dialPadFillsFieldAndCallWithoutAccountSaysSo() {
        start(new Intent(Intent.ACTION_MAIN));
        click("1");
        click("0");
        click("#");
        assertEquals("10#", field().getText().toString());
        click("Call");
        // With no account configured, Call shows this toast and starts no call.
        assertEquals("No account available", ShadowToast.getTextOfLatestToast());
        assertTrue(noCalls());
    }

    @Test
    public void dialIntentFillsField() {
        start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+420%20123-456")));
        // The encoded space and the hyphen are dropped, and DIAL only fills the field without
        // calling.
        assertEquals("+420123456", field().getText().toString());
        assertTrue(noCalls());
    }

    @Test
    public void normalizeDropsSchemeAndTelSeparators() {
        assertEquals("+420123456", PhoneNumbers.normalize("tel:+420%20(123)%20456"));
        assertEquals("bob@example.com", PhoneNumbers.normalize("sip:bob@example.com"));
        assertEquals("bob@example.com", PhoneNumbers.normalize("SIPS:bob@example.com"));
        // Outer spaces are trimmed while an inner space stays.
        assertEquals("12 3", PhoneNumbers.normalize(" 12 3 "));
    }

    @Test
    public void historyIntentOpensHistoryAndShowCallLeavesIt() {
        start(new Intent("org.mirevel.android.HISTORY"));
        assertTrue(texts().containsAll(List.of("Call history", "No calls yet")));
        // SHOW_CALL leaves the history for the main screen.
        activity.onNewIntent(new Intent("org.mirevel.android.SHOW_CALL"));
        idle();
        assertNull(find("No calls yet"));
        assertNotNull(find("Number or SIP address"));
    }

    @Test
    public void backPopsTheScreenStack() {
        start(new Intent(Intent.ACTION_MAIN));
        click("Main menu");
        click("Settings");
        click("Add account");
        assertNotNull(find("Username"));
        // Each back press removes one screen, editor then account list, and the last lands on the
        // main screen without finishing the activity.
        activity.onBackPressed();
        idle();
        assertNotNull(find("SIP accounts"));
        activity.onBackPressed();
        idle();
        assertNotNull(find("Number or SIP address"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void quitHangsUpAndFinishes() throws Exception {
        callSipp();
        click("Main menu");
        click("Quit");
        assertNotNull(find("Quit the app?"));
        // This second Quit is the dialog's confirm button, found because find keeps the last
        // match.
        click("Quit");
        assertTrue(activity.isFinishing());
        // The call is hung up after the activity has started finishing.
        await("hung up", this::noCalls);
    }

    @Test
    public void viewIntentCallsAndInCallButtonsAct() throws Exception {
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The shadow AudioManager reports an earpiece and a speaker, so the route menu has Speaker
        // to offer.
        Shadows.shadowOf(audio).setAvailableCommunicationDevices(List.of(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE).build(),
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()));
        callSipp();
        assertNotNull(find("bob"));
        click("Hold");
        await("held", () -> find("On hold") != null);
        click("Resume");
        await("resumed", () -> find("Connected") != null);
        click("Mute");
        await("muted", () -> find("Unmute") != null);
        click("Keypad");
        click("5");
        await("dtmf", () -> app.sipConfig.dump().contains("sending DTMF 5"));
        click("Audio route");
        click("Speaker");
        // Choosing Speaker sets the platform's communication device, which the shadow keeps and
        // reports back.
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, audio.getCommunicationDevice().getType());
        await("route shown", () -> find("Speaker") != null);
        click("Transfer");
        field().setText("carol");
        idle();
        // The first Transfer opened the dialog; after carol is typed, this second one is the
        // dialog's confirm, and the transferred call leaves the engine.
        click("Transfer");
        await("transferred", this::noCalls);
    }
}
