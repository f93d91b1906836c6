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
 * sipp-PORT.log in java.io.tmpdir. Stop it in @After. tls() puts it behind stunnel4.
 */
public final class SippPeer {
    public final int port;
    public final Process process;
    private final Process stunnel;

    private SippPeer(int port, Process process, Process stunnel) {
        this.port = port;
        this.process = process;
        this.stunnel = stunnel;
    }

    public static SippPeer start(String scenario, String... args) throws Exception {
        int port = freePort();
        return new SippPeer(port, sipp(port, "127.0.0.1:" + port, "udp", scenario, args), null);
    }

    /**
     * The same behind stunnel4: sipp in TCP mode, reached over TLS at address() with a throwaway
     * self-signed certificate; uas.xml's Contact points there.
     */
    public static SippPeer tls(String scenario, String... args) throws Exception {
        int port = freePort();
        int sippPort = freePort();
        File dir = Files.createTempDirectory("stunnel").toFile();
        File cert = new File(dir, "cert.pem");
        File key = new File(dir, "key.pem");
        File conf = new File(dir, "stunnel.conf");
        if (new ProcessBuilder("openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-subj", "/CN=localhost", "-days", "1",
                "-keyout", key.getPath(), "-out", cert.getPath()).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start().waitFor() != 0) {
            throw new IllegalStateException("openssl made no certificate");
        }
        Files.writeString(conf.toPath(), "foreground = yes\npid =\n[sip]\naccept = 127.0.0.1:" + port + "\nconnect = 127.0.0.1:" + sippPort
                + "\ncert = " + cert + "\nkey = " + key + "\n");
        Process stunnel = launch(List.of("stunnel4", conf.getPath()), "stunnel-" + port, port, "tcp");
        for (File file : new File[] {cert, key, conf, dir}) {
            file.delete();
        }
        try {
            return new SippPeer(port, sipp(sippPort, "127.0.0.1:" + port + ";transport=tls", "tcp", scenario, args), stunnel);
        } catch (Exception e) {
            stunnel.destroyForcibly();
            throw e;
        }
    }

    /** sipp on port over protocol (udp or tcp); contact is uas.xml's [local], host:port and parameters of its Contact. */
    private static Process sipp(int port, String contact, String protocol, String scenario, String... args) throws Exception {
        List<String> cmd = new ArrayList<>(Arrays.asList("sipp", "-i", "127.0.0.1", "-p", String.valueOf(port),
                "-mi", "127.0.0.1", "-mp", String.valueOf(freePort()), "-nostdin", "-key", "local", contact));
        if (protocol.equals("tcp")) {
            cmd.addAll(Arrays.asList("-t", "t1"));
        }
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
        return launch(cmd, "sipp-" + port, port, protocol);
    }

    /** Starts cmd, output to NAME.log in java.io.tmpdir; ready once port is bound (listed in /proc/net/PROTOCOL). */
    private static Process launch(List<String> cmd, String name, int port, String protocol) throws Exception {
        File log = new File(System.getProperty("java.io.tmpdir"), name + ".log");
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log).start();
        for (int i = 0; i < 100 && process.isAlive(); i++) {
            if (Files.readString(Path.of("/proc/net/" + protocol)).contains(String.format(":%04X ", port))) {
                return process;
            }
            Thread.sleep(50);
        }
        process.destroyForcibly();
        throw new IllegalStateException(cmd.get(0) + " did not start, see " + log);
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
        if (this.stunnel != null) {
            this.stunnel.destroyForcibly();
        }
    }
}
