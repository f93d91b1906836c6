package unnamed;

import android.net.Uri;

/**
 * What Telecom is told about a call (as CallAttributesCompat): the name shown, the remote address
 * and the direction, 1 incoming or 2 outgoing.
 */
public final class CallAttributes {
    public String displayName;
    public Uri address;
    public int direction;
}
