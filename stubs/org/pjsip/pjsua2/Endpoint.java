// Stand-in for pjsua2's Endpoint: the library instance; SIP goes through JAIN-SIP, audio is a silent stand-in.
package org.pjsip.pjsua2;

public class Endpoint {
    private final AudDevManager audDevManager = new AudDevManager();
    private volatile Pjsua core;

    public Endpoint() {
    }

    public void libCreate() throws Exception {
        Pjsua existing = Pjsua.current;
        if (existing != null && !existing.destroyed) {
            // One library per process: an earlier endpoint that was never destroyed goes first.
            existing.destroy();
        }
        Pjsua created = new Pjsua(this);
        this.core = created;
        Pjsua.current = created;
    }

    public void libInit(EpConfig prm) throws Exception {
        Pjsua c = created();
        c.run(() -> c.init(prm));
    }

    public int transportCreate(int type, TransportConfig cfg) throws Exception {
        Pjsua c = created();
        return c.call(() -> c.createTransport(type, cfg.getPort()));
    }

    public void libStart() throws Exception {
        Pjsua c = created();
        c.run(c::start);
    }

    public void libDestroy() throws Exception {
        Pjsua c = this.core;
        if (c != null) {
            this.core = null;
            c.destroy();
        }
    }

    public void delete() {
        try {
            libDestroy();
        } catch (Exception ignored) {
        }
    }

    public AudDevManager audDevManager() {
        return this.audDevManager;
    }

    public CodecInfoVector2 codecEnum2() throws Exception {
        Pjsua c = created();
        return c.call(() -> {
            CodecInfoVector2 list = new CodecInfoVector2();
            for (CodecInfo codec : c.codecs) {
                list.add(new CodecInfo(codec.codecId, codec.priority));
            }
            list.sort((a, b) -> b.priority - a.priority);
            return list;
        });
    }

    public void codecSetPriority(String codec_id, short priority) throws Exception {
        Pjsua c = created();
        c.run(() -> {
            boolean found = false;
            for (CodecInfo codec : c.codecs) {
                // Ids match only whole or up to a '/', so "PCM" throws here, while pjsua2 takes
                // any prefix, such as one matching both PCMU and PCMA.
                if (codec.codecId.equalsIgnoreCase(codec_id) || codec.codecId.toLowerCase().startsWith(codec_id.toLowerCase() + "/")) {
                    codec.priority = priority;
                    found = true;
                }
            }
            if (!found) {
                throw new Exception("Codec " + codec_id + " not found (PJ_ENOTFOUND)");
            }
        });
    }

    /**
     * Only logs: the servers and prmWait are ignored, whereas pjsua2 resolves the new STUN servers
     * and, with prmWait, waits for the result.
     */
    public void natUpdateStunServers(StringVector prmServers, boolean prmWait) throws Exception {
        Pjsua c = created();
        c.log(4, "pjsua_core.c  STUN servers set to " + prmServers + " (not used: no media transport)");
    }

    private Pjsua created() throws Exception {
        Pjsua c = this.core;
        if (c == null || c.destroyed) {
            throw new Exception("Library not created (PJ_EINVALIDOP)");
        }
        return c;
    }
}
