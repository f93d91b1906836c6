package org.mirevel.android;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mirevel.android.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    MainActivity activity;

    void idle() {
        for (int i = 0; i < 5; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException e) { }
        }
    }

    View root() {
        return activity.getWindow().getDecorView();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (text.contentEquals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    void click(String text) {
        View v = find(root(), text);
        if (v == null) throw new AssertionError("no view " + text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText f = edit(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    void type(String label, String text) {
        EditText e = edit((View) find(root(), label).getParent());
        e.setText(text);
        idle();
    }

    static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String s = v instanceof TextView ? ((TextView) v).getText().toString() : v.getContentDescription() != null ? "{" + v.getContentDescription() + "}" : "";
        if (!s.isEmpty() || v instanceof EditText) System.out.println(indent + v.getClass().getSimpleName() + " " + s + (v.isEnabled() ? "" : " (disabled)"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + " ");
        }
    }

    @Test
    public void explore() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click("Main menu");
        click("Settings");
        System.out.println("== settings"); dump(root(), "");
        click("Add account");
        System.out.println("== editor"); dump(root(), "");
        System.out.println("save enabled " + ((View) find(root(), "Save").getParent()).isEnabled());
        java.net.DatagramSocket ds = new java.net.DatagramSocket(0); int port = ds.getLocalPort(); ds.close();
        Process sipp = new ProcessBuilder("sipp", "-sf", "src/test/resources/sipp/register.xml", "-i", "127.0.0.1", "-p", "" + port, "-set", "user", "alice", "-set", "password", "secret", "-bg").inheritIO().start();
        type("Username", "alice");
        System.out.println("save enabled " + ((View) find(root(), "Save").getParent()).isEnabled());
        type("Domain", "127.0.0.1:" + port);
        type("Password", "secret");
        System.out.println("save enabled " + ((View) find(root(), "Save").getParent()).isEnabled());
        dump(root(), "");
        click("Save");
        for (int i = 0; i < 20; i++) idle();
        System.out.println("== settings2"); dump(root(), "");
        System.out.println(new String(java.nio.file.Files.readAllBytes(new java.io.File(activity.getFilesDir(), "config.json").toPath())));
        unnamed.EngineState st = (unnamed.EngineState) activity.getApp().getEngine().stateFlow.getValue();
        System.out.println("running " + st.running + " codecs " + st.codecs + " regs " + st.registrations);
        System.out.println(activity.getApp().sipConfig.dump());
        for (java.io.File f : activity.getFilesDir().listFiles()) System.out.println(f);
        new ProcessBuilder("pkill", "-f", "sipp.*" + port).start().waitFor();
    }
}
