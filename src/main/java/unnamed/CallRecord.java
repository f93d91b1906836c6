package unnamed;

import java.util.Objects;

/**
 * One row of the calls table: direction is "incoming", "outgoing" or "missed"; started is epoch
 * seconds and duration seconds (0 when the call never connected). LambdaAction kinds 1-2 show it
 * and call it back; DispatchCallback kind 20 gives its id as the list key.
 */
public final class CallRecord {
    public long id;
    public String direction;
    public String accountId;
    public String remoteUri;
    public String remoteName;
    public double started;
    public double duration;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallRecord)) {
            return false;
        }
        CallRecord other = (CallRecord) obj;
        return this.id == other.id && Objects.equals(this.direction, other.direction)
                && Objects.equals(this.accountId, other.accountId) && Objects.equals(this.remoteUri, other.remoteUri)
                && Objects.equals(this.remoteName, other.remoteName) && Double.compare(this.started, other.started) == 0
                && Double.compare(this.duration, other.duration) == 0;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.direction, this.accountId, this.remoteUri, this.remoteName, this.started, this.duration);
    }

    @Override
    public final String toString() {
        return "CallRecord(id=" + this.id + ", direction=" + this.direction + ", accountId=" + this.accountId
                + ", remoteUri=" + this.remoteUri + ", remoteName=" + this.remoteName + ", started=" + this.started
                + ", duration=" + this.duration + ")";
    }
}
