package unnamed;

import java.util.List;

/**
 * AudioRouteController's record of one call: the channel of events for its Telecom call, the
 * audio routes offered, and whether it is active and was answered.
 */
public final class CallEntry {
    public EventChannel channel;
    public List endpoints;
    public boolean active;
    public boolean answered;
}
