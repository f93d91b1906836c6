package org.mirevel.android;

import java.io.File;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * sipp on 127.0.0.1 and a free UDP port, as the SIP peer of a test: a scenario file of
 * src/test/resources/sipp ("register.xml") or a built-in one ("uas", "uac"), plus sipp arguments
 * (e.g. "-m", "1", "-set", "user", "alice", or the app's address for uac). Output goes to
 * sipp-PORT.log in java.io.tmpdir. Stop it in @After.
 */
public final class SippPeer {
    public final int port;
    public final Process process;

    private SippPeer(int port, Process process) {
        this.port = port;
        this.process = process;
    }

    public static SippPeer start(String scenario, String... args) throws Exception {
        int port = freePort();
        List<String> cmd = new ArrayList<>(Arrays.asList("sipp", "-i", "127.0.0.1", "-p", String.valueOf(port),
                "-mi", "127.0.0.1", "-mp", String.valueOf(freePort()), "-nostdin"));
        if (scenario.equals("register.xml")) {
            // A registration reuses its Call-ID: sipp must forget a finished exchange at once.
            cmd.addAll(Arrays.asList("-deadcall_wait", "0"));
        }
        if (scenario.endsWith(".xml")) {
            cmd.addAll(Arrays.asList("-sf", new File("src/test/resources/sipp", scenario).getAbsolutePath()));
        } else {
            cmd.addAll(Arrays.asList("-sn", scenario));
        }
        cmd.addAll(Arrays.asList(args));
        File log = new File(System.getProperty("java.io.tmpdir"), "sipp-" + port + ".log");
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log).start();
        // Ready once the port is bound (listed in /proc/net/udp).
        for (int i = 0; i < 100 && process.isAlive(); i++) {
            if (Files.readString(Path.of("/proc/net/udp")).contains(String.format(":%04X ", port))) {
                return new SippPeer(port, process);
            }
            Thread.sleep(50);
        }
        process.destroyForcibly();
        throw new IllegalStateException("sipp did not start, see " + log);
    }

    /** register.xml: a registrar for alice (password "secret") for the given number of exchanges. */
    public static SippPeer registrar(int exchanges) throws Exception {
        return start("register.xml", "-m", "" + exchanges, "-set", "user", "alice", "-set", "password", "secret");
    }

    public static int freePort() throws Exception {
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    /** "127.0.0.1:PORT", the domain of an account that talks to this peer. */
    public String address() {
        return "127.0.0.1:" + this.port;
    }

    /** Waits for sipp to end; its exit code, or -1 when it is still running. */
    public int waitFor(long seconds) throws InterruptedException {
        return this.process.waitFor(seconds, TimeUnit.SECONDS) ? this.process.exitValue() : -1;
    }

    public void stop() {
        this.process.destroyForcibly();
    }
}
