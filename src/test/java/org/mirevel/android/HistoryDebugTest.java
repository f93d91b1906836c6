/*
 * Drives the call history and SIP debug screens through MainActivity under Robolectric, with
 * SippPeer processes as the remote side. The helpers walk the visible view tree: collect gathers
 * the views, texts and find read what is shown, near, click, choose and type locate and operate
 * controls, and await pumps the main looper until a condition holds. Each UI test stores its
 * accounts through accounts before building the activity, so the engine starts with that
 * configuration, and tearDown stops the engine and then every peer. The last test calls the debug
 * filter Screens.shows directly, without the screen.
 */
package org.mirevel.android;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mirevel.android.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import unnamed.AccountProfile;
import unnamed.AccountConfigJson;
import unnamed.CallSnapshot;
import unnamed.CallState;
import unnamed.EngineState;
import unnamed.LogLine;
import unnamed.Screens;
import unnamed.SipMessageRecord;

/** The call history screen and the SIP debug screen, as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDebugTest {
    /**
     * The application Robolectric creates for each test; its engine, settings and SIP log are what
     * the tests set up and inspect.
     */
    MireVelApp app = (MireVelApp) RuntimeEnvironment.getApplication();
    /**
     * Set by each UI test right after building the activity; every view helper reads its window,
     * so it must be set before they run.
     */
    MainActivity activity;
    /**
     * Every peer a test starts, so tearDown can stop them even when an assertion fails midway.
     */
    List<SippPeer> peers = new ArrayList<>();

    @After
    public void tearDown() {
        // Runs after every test, pass or fail: the engine stops first, then each started peer.
        app.stopEngine();
        peers.forEach(SippPeer::stop);
    }

    /**
     * Polls every 30 ms for up to 20 s, each round advancing the main looper by 30 ms so posted UI
     * work runs; on timeout the message carries the visible texts and the SIP log dump. With () ->
     * true the loop body never runs, so the call only idles the looper 100 ms, which is how click
     * and type let the screen settle.
     */
    void await(String what, BooleanSupplier condition) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(30)) {
            assertTrue("timed out waiting for " + what + "\n" + texts() + "\n" + app.sipConfig.dump(), System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        }
        // Extra idle after the condition holds, so the views show the new state before the test
        // reads them.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Depth-first with parents before children; a view that is not VISIBLE is skipped together
     * with its whole subtree, so hidden screens and closed menus never match.
     */
    static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * What a user sees, in tree order: a TextView's text when it is non-empty, otherwise the
     * view's content description, so icon buttons appear by their label.
     */
    List<String> texts() {
        List<View> views = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
            else if (v.getContentDescription() != null) texts.add(v.getContentDescription().toString());
        }
        return texts;
    }

    /** The first (last: the open menu's) view showing text, or a row's text that ends with it. */
    View find(String text, boolean last) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        View found = null;
        for (View v : views) {
            // Each view becomes "text|description", with the text empty for non-TextViews and a
            // null description written as "null". For "Bob", a TextView showing "Bob" gives
            // "Bob|null" and matches by prefix, a row text "Missed · Bob" matches through " Bob|",
            // and an icon described "Bob" gives "|Bob" and matches by suffix; a TextView "Call
            // history" does not match "Call".
            String s = (v instanceof TextView ? ((TextView) v).getText() : "") + "|" + v.getContentDescription();
            // Without last the first match stays; with last each later match replaces it, and an
            // open menu's views come after the screen in the tree, so the menu item wins.
            if ((s.startsWith(text + "|") || s.contains(" " + text + "|") || s.endsWith("|" + text)) && (found == null || last)) found = v;
        }
        // Throws with the visible texts instead of returning null, so a missing label fails at the
        // lookup that missed it.
        if (found == null) throw new AssertionError("no " + text + " in " + texts());
        return found;
    }

    /** The nearest view that matches around text's view (in its tree, else in its parents'). */
    View near(String text, boolean last, Predicate<View> match) {
        List<View> around = new ArrayList<>();
        // Starts with the found view's own subtree and, while nothing listed matches, moves one
        // parent up and collects that parent's whole subtree; views listed earlier stay first. For
        // a label inside a clickable row the list becomes label, row, label..., so findFirst
        // returns the row.
        for (View v = find(text, last); around.stream().noneMatch(match); v = (View) v.getParent()) collect(v, around);
        return around.stream().filter(match).findFirst().get();
    }

    /** Clicks the nearest clickable view around text's view. */
    void click(String text, boolean last) throws Exception {
        near(text, last, View::isClickable).performClick();
        // Idles after the click so the change is on screen before the next lookup.
        await("idle", () -> true);
    }

    void click(String text) throws Exception {
        click(text, false);
    }

    /** Picks choice in the dropdown labelled field. */
    void choose(String field, String choice) throws Exception {
        // Opening the field first puts the menu items in the tree; the choice is then looked up
        // with last, so the menu item wins over the same text shown in the field or list.
        click(field);
        click(choice, true);
    }

    /** Types text into the field labelled (or showing) label. */
    void type(String label, String text) throws Exception {
        ((EditText) near(label, false, v -> v instanceof EditText)).setText(text);
        // Idles so the screen has reacted to the new text before the next lookup.
        await("idle", () -> true);
    }

    EngineState engine() {
        // The engine's current state as published on its stateFlow, read fresh on every call so
        // polling with it sees updates.
        return (EngineState) app.getEngine().stateFlow.getValue();
    }

    void accounts(String json) throws Exception {
        // org.json accepts the unquoted keys and single-quoted values the tests write.
        JSONObject config = new JSONObject(json);
        // The lambda ignores the previous settings, so the parsed configuration replaces them
        // whole.
        app.applySettings(old -> AccountConfigJson.parseConfig(config));
    }

    static int count(List<String> texts, String prefix) {
        // A text counts if it starts with prefix or has prefix right after " → " or " ← ", so a
        // bare first line and one following an arrow both count.
        return (int) texts.stream().filter(t -> t.startsWith(prefix) || t.contains(" → " + prefix) || t.contains(" ← " + prefix)).count();
    }

    /** An incoming call from uri that started offset ms from now and ends through the app's call-end path. */
    void incomingEnded(String uri, String name, boolean answered, long offset, long duration) {
        CallSnapshot call = new CallSnapshot();
        // The key is "9" plus the offset, e.g. "91000" for offset 1000, so calls injected in one
        // test get different keys.
        call.key = "9" + offset;
        call.accountId = "a";
        call.incoming = true;
        call.state = CallState.ENDED;
        call.remoteUri = uri;
        call.remoteName = name;
        // started lies offset ms in the future, so offsets 1000 and 2000 sort above a call that
        // just ended; endedAt adds the duration, e.g. 65000 ms, shown as 1:05.
        call.started = System.currentTimeMillis() + offset;
        // An unanswered call keeps connectedAt null; the test expects such a row to read Missed.
        call.connectedAt = answered ? call.started : null;
        call.endedAt = call.started + duration;
        call.answered = answered;
        // The snapshot goes through the app's call-end path, the same one a real call takes, so
        // its history row appears while the history is open.
        app.onCallEnded(call);
    }

    CallSnapshot call() {
        // The first call in the engine's list, or null once the list is empty, which is the state
        // "ended" waits for.
        return engine().calls.isEmpty() ? null : (CallSnapshot) engine().calls.get(0);
    }

    void callAndHangUp(long seconds) throws Exception {
        await("connected", () -> call() != null && call().state == CallState.ACTIVE);
        // The extra 200 ms keeps the measured duration at or above seconds, so 1 yields 0:01 or
        // 0:02 in the history.
        Thread.sleep(seconds * 1000 + 200);
        click("Hang up");
        await("ended", () -> call() == null);
    }

    @Test
    public void historyListsCallsNewestFirstAndCallsBack() throws Exception {
        SippPeer peer = SippPeer.start("uas");
        peers.add(peer);
        // Account a is the default and does not register; the dialed 100 goes straight to the
        // peer.
        accounts("{accounts:[{id:a,username:alice,domain:'" + peer.address() + "',register:false}],default_account:a}");
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        type("Number or SIP address", "100");
        click("Call");
        callAndHangUp(1);
        click("Main menu");
        click("Call history");
        // Exactly one outgoing row exists before the two incoming calls are injected.
        assertEquals(1, count(texts(), "Outgoing · "));
        // rows that end while the history is shown appear at the top
        incomingEnded("sip:bob@" + peer.address(), "Bob", false, 1000, 0);
        incomingEnded("sip:carol@" + peer.address(), "", true, 2000, 65000);
        await("refresh", () -> true);
        List<String> t = texts();
        // Indices in the visible texts; each row's name or URI is followed by its status line,
        // which the next asserts read at index + 1. carol has an empty name, so her URI is what
        // the row shows.
        int carol = t.indexOf("sip:carol@" + peer.address()), bob = t.indexOf("Bob"), out = t.indexOf("sip:100@" + peer.address());
        // Newest first: carol, started 2 s ahead, above Bob at 1 s ahead, above the call placed
        // earlier; carol must be past index 0, where other text sits.
        assertTrue(t.toString(), 0 < carol && carol < bob && bob < out);
        assertTrue(t.get(carol + 1), t.get(carol + 1).matches("Incoming · .* · 1:05"));
        assertTrue(t.get(bob + 1), t.get(bob + 1).matches("Missed · [^·]*"));
        assertTrue(t.get(out + 1), t.get(out + 1).matches("Outgoing · .* · 0:0[12]"));
        click("Back");
        // The HISTORY action delivered to the running activity reopens the history from the main
        // screen.
        controller.newIntent(new Intent("org.mirevel.android.HISTORY"));
        await("history", () -> texts().contains("Call history"));
        // Without last the first Call back is used, which is carol's at the top; the new call must
        // keep her account a.
        click("Call back");
        await("call back", () -> call() != null && call().remoteUri.startsWith("sip:carol@") && "a".equals(call().accountId));
    }

    @Test
    public void sipDebugListsExchangesFiltersThemAndSavesTheLog() throws Exception {
        // The registrar serves account a, which registers with the stored password secret; account
        // b calls the uas peer without registering.
        SippPeer registrar = SippPeer.registrar(1);
        SippPeer uas = SippPeer.start("uas");
        peers.add(registrar);
        peers.add(uas);
        app.getPasswords().putString("a", "sip", "secret");
        accounts("{accounts:[{id:a,username:alice,domain:'" + registrar.address() + "'},"
                + "{id:b,username:bob,domain:'" + uas.address() + "',register:false}],default_account:a}");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("registered", () -> engine().registrations.get("a") != null && ((unnamed.RegistrationInfo) engine().registrations.get("a")).registered);
        // The call goes out through b, so its INVITE and BYE belong to b and the account filter
        // can hide them later.
        app.placeCall("100", "b");
        callAndHangUp(0);
        click("Main menu");
        click("SIP debug");
        List<View> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        // The last ScrollView in tree order is taken as the message list.
        ScrollView list = (ScrollView) shown.stream().filter(v -> v instanceof ScrollView).reduce((a, b) -> b).get();
        // Follow mode: scrolled away from the top and unable to scroll further down means the
        // newest row sits at the bottom of the view.
        assertTrue("Follow: the newest message in view", list.getScrollY() > 0 && !list.canScrollVertically(1));
        List<String> all = texts();
        // The registration, the INVITE and the BYE together give at least three rows.
        assertTrue(all.toString(), count(all, "REGISTER sip:") + count(all, "INVITE sip:100@") + count(all, "BYE sip:") >= 3);
        choose("Method", "INVITE");
        List<String> invite = texts();
        assertEquals(0, count(invite, "REGISTER sip:"));
        // The INVITE filter keeps the 200 OK response as well, since the filter goes by CSeq
        // method.
        assertTrue(invite.toString(), count(invite, "INVITE sip:100@") == 1 && invite.stream().anyMatch(x -> x.endsWith("SIP/2.0 200 OK")));
        choose("Method", "All");
        click("Account");
        // Window coordinates; index 1 is y, for the Account field's label and for alice's entry in
        // the open menu.
        int[] label = new int[2], item = new int[2];
        find("Account", false).getLocationInWindow(label);
        find("alice@" + registrar.address(), true).getLocationInWindow(item);
        assertTrue("the menu opens below its field", item[1] > label[1]);
        click("alice@" + registrar.address(), true);
        // Only a's traffic remains, and the call went out through b.
        assertEquals(0, count(texts(), "INVITE sip:"));
        // Clicking a row expands it to its full text, which brings the CSeq header into view.
        click("REGISTER sip:" + registrar.address() + " SIP/2.0");
        assertTrue(texts().stream().anyMatch(x -> x.startsWith("REGISTER sip:") && x.contains("\nCSeq: ")));
        // A search that matches nothing hides every REGISTER row; Clear then empties the field and
        // they return.
        type("Search", "no such text");
        assertEquals(0, count(texts(), "REGISTER sip:"));
        click("Clear");
        assertTrue(count(texts(), "REGISTER sip:") > 0);
        click("Log");
        // A loose check that the log tab lists content: more texts than a quarter of the message
        // tab's count.
        assertTrue(texts().size() > all.size() / 4);
        click("Main menu");
        click("Save log");
        var shadow = Shadows.shadowOf(activity);
        // Save log starts an activity for result whose intent proposes the file name.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals("mirevel-sip.log", request.getStringExtra(Intent.EXTRA_TITLE));
        Uri document = Uri.parse("content://documents/mirevel-sip.log");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The shadow content resolver sends whatever is written to that URI into saved, and the OK
        // result hands the URI back to the app, which writes the log there.
        Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(document, saved);
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(document));
        assertTrue(saved.toString().contains("INVITE sip:100@" + uas.address() + " SIP/2.0"));
    }

    /**
     * Only the fields the filter reads are set; the others stay at their defaults.
     */
    static SipMessageRecord record(String method, String from, String to, String text) {
        SipMessageRecord r = new SipMessageRecord();
        r.cseqMethod = method;
        r.from = from;
        r.to = to;
        r.text = text;
        return r;
    }

    @Test
    public void debugFiltersMatchMethodAccountAndText() throws Exception {
        // One account, id a, user alice at example.org, parsed the same way stored settings are.
        AccountProfile alice = (AccountProfile) AccountConfigJson.parseConfig(new JSONObject("{accounts:[{id:a,username:alice,domain:'example.org'}]}")).getAccounts().get(0);
        SipMessageRecord ok = record("INVITE", "<sip:bob@example.net>;tag=1", "<sip:alice@example.org>", "SIP/2.0 200 OK\nCSeq: 1 INVITE");
        // the method is the CSeq's, so a response counts under its request's method
        assertTrue(Screens.shows(ok, "", null, "INVITE"));
        assertFalse(Screens.shows(ok, "", null, "REGISTER"));
        // the account matches in To as well as From, and only with its own domain
        assertTrue(Screens.shows(ok, "", alice, null));
        // alice appears, but at another domain, so the account does not match.
        assertFalse(Screens.shows(record("INVITE", "<sip:alice@example.net>", "<sip:bob@example.org>", ""), "", alice, null));
        // A record with neither From nor To never matches an account.
        assertFalse(Screens.shows(record("OPTIONS", null, null, ""), "", alice, null));
        // the search ignores case; nothing to search in never matches a search
        assertTrue(Screens.shows(ok, "200 ok", alice, "INVITE"));
        assertFalse(Screens.shows(ok, "BYE", null, null));
        assertFalse(Screens.shows(record("BYE", null, null, null), "bye", null, null));
        // a log line without text hashes like the line it equals
        assertEquals(new LogLine().hashCode(), new LogLine().hashCode());
    }
}
