package org.mirevel.android;

import static org.junit.Assert.*;

import android.os.Looper;
import java.net.DatagramSocket;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import unnamed.AccountConfigJson;
import unnamed.CallSnapshot;
import unnamed.CallState;
import unnamed.EngineState;

@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    MireVelApp app = (MireVelApp) RuntimeEnvironment.getApplication();
    Process sipp;

    @After
    public void stop() throws Exception {
        if (sipp != null) sipp.destroy();
        app.stopEngine();
    }

    static int freePort() throws Exception {
        try (DatagramSocket s = new DatagramSocket(0)) { return s.getLocalPort(); }
    }

    void account(String domain) throws Exception {
        String json = "{\"accounts\":[{\"id\":\"a1\",\"username\":\"alice\",\"domain\":\"" + domain + "\",\"register\":false}],\"default_account\":\"a1\"}";
        JSONObject config = new JSONObject(json);
        app.applySettings(s -> AccountConfigJson.parseConfig(config));
        app.startEngine();
    }

    List calls() { return ((EngineState) app.getEngine().stateFlow.getValue()).calls; }

    void until(String what, BooleanSupplier c) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !c.getAsBoolean(); Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out: " + what + " " + calls() + "\n" + app.sipConfig.dump());
        }
    }

    @Test
    public void outgoingCall() throws Exception {
        int port = freePort();
        sipp = new ProcessBuilder("sipp", "-sn", "uas", "-i", "127.0.0.1", "-p", "" + port, "-m", "1", "-nostdin", "-d", "1000")
                .redirectErrorStream(true).redirectOutput(new java.io.File("/tmp/calls-sipp.log")).start();
        account("127.0.0.1:" + port);
        app.placeCall("100", null);
        until("active", () -> !calls().isEmpty() && ((CallSnapshot) calls().get(0)).state == CallState.ACTIVE);
        until("ended", () -> calls().isEmpty());
        System.out.println(app.sipConfig.dump());
    }
}
