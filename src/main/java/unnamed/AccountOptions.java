/*
 * Immutable NAT traversal settings of one account: the STUN, ICE and TURN switches with their
 * server, transport and username. An edit creates a new instance. equals and hashCode cover all
 * seven fields, so instances holding the same values count as equal.
 */
package unnamed;

import java.util.Objects;

/**
 * NAT traversal options of one account (the "nat" object of config.json). turnTransport is one of
 * AccountConfigJson.TRANSPORTS.
 */
public final class AccountOptions {
    public final boolean stunEnabled;
    public final String stunServer;
    public final boolean iceEnabled;
    public final boolean turnEnabled;
    public final String turnServer;
    public final String turnTransport;
    public final String turnUsername;

    public AccountOptions(boolean stunEnabled, String stunServer, boolean iceEnabled, boolean turnEnabled, String turnServer, String turnTransport, String turnUsername) {
        this.stunEnabled = stunEnabled;
        this.stunServer = stunServer;
        this.iceEnabled = iceEnabled;
        this.turnEnabled = turnEnabled;
        this.turnServer = turnServer;
        this.turnTransport = turnTransport;
        this.turnUsername = turnUsername;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountOptions)) {
            return false;
        }
        AccountOptions other = (AccountOptions) obj;
        // equals is called directly on this object's four string fields, so those fields are
        // expected to be non-null; the booleans compare with ==.
        return this.stunEnabled == other.stunEnabled && this.stunServer.equals(other.stunServer)
                && this.iceEnabled == other.iceEnabled && this.turnEnabled == other.turnEnabled
                && this.turnServer.equals(other.turnServer) && this.turnTransport.equals(other.turnTransport)
                && this.turnUsername.equals(other.turnUsername);
    }

    @Override
    public final int hashCode() {
        // Objects.hash covers the same seven fields as equals, so equal instances hash alike.
        return Objects.hash(this.stunEnabled, this.stunServer, this.iceEnabled, this.turnEnabled, this.turnServer, this.turnTransport, this.turnUsername);
    }
}
