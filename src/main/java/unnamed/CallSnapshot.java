/*
 * Mutable snapshot of one call: its key and account, direction, CallState, remote party, start
 * time, nullable connect and end times, answer, decline, mute and conference flags, last status
 * and reason, and transfer status. displayName turns the remote party into a label, and
 * isActiveOrHeld groups two states. equals, hashCode and toString each cover every field.
 */
package unnamed;

public final class CallSnapshot {
    public String key;
    public String accountId;
    public boolean incoming;
    public CallState state;
    public String remoteUri;
    public String remoteName;
    public long started;
    /**
     * Nullable. equals compares it through ObjectUtils.equal, and hashCode adds 0 when it is null.
     */
    public Long connectedAt;
    /**
     * Nullable like connectedAt, and handled the same way in equals and hashCode.
     */
    public Long endedAt;
    public boolean answered;
    public boolean declined;
    public boolean muted;
    public boolean inConference;
    public int lastStatus;
    public String lastReason;
    public String transferStatus;

    public final String displayName() {
        // remoteName must not be null, because length() is called on it. An empty name falls back
        // to a name that NameFormatter derives from remoteUri.
        if (this.remoteName.length() == 0) {
            SipPattern defaultPattern = NameFormatter.PATTERN;
            return NameFormatter.fromUri(this.remoteUri);
        }
        return this.remoteName;
    }

    public final boolean isActiveOrHeld() {
        // True only for ACTIVE and REMOTE_HELD. Every other CallState, including any ended state,
        // gives false.
        return this.state == CallState.ACTIVE || this.state == CallState.REMOTE_HELD;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares all sixteen fields. Two snapshots of the same call that differ only in, say,
        // muted or lastStatus are therefore unequal.
        return (other instanceof CallSnapshot) && ObjectUtils.equal(this.key, ((CallSnapshot) other).key) && ObjectUtils.equal(this.accountId, ((CallSnapshot) other).accountId) && this.incoming == ((CallSnapshot) other).incoming && this.state == ((CallSnapshot) other).state && ObjectUtils.equal(this.remoteUri, ((CallSnapshot) other).remoteUri) && ObjectUtils.equal(this.remoteName, ((CallSnapshot) other).remoteName) && this.started == ((CallSnapshot) other).started && ObjectUtils.equal(this.connectedAt, ((CallSnapshot) other).connectedAt) && ObjectUtils.equal(this.endedAt, ((CallSnapshot) other).endedAt) && this.answered == ((CallSnapshot) other).answered && this.declined == ((CallSnapshot) other).declined && this.muted == ((CallSnapshot) other).muted && this.inConference == ((CallSnapshot) other).inConference && this.lastStatus == ((CallSnapshot) other).lastStatus && ObjectUtils.equal(this.lastReason, ((CallSnapshot) other).lastReason) && ObjectUtils.equal(this.transferStatus, ((CallSnapshot) other).transferStatus);
    }

    @Override
    public final int hashCode() {
        // key.hashCode() and state.hashCode() are called directly, so both must be set before a
        // snapshot is hashed or used as a map key. Fields are folded with a multiplier of 31 in
        // declaration order.
        int result = HashUtils.mixBoolean(HashUtils.mixString(this.key.hashCode() * 31, 31, this.accountId), 31, this.incoming);
        int result2 = this.state.hashCode() + result;
        int result3 = HashUtils.mixString(HashUtils.mixString(result2 * 31, 31, this.remoteUri), 31, this.remoteName);
        int result4 = HashUtils.mixLong(this.started, result3, 31);
        // Nullable timestamps add 0 when null, so a call that is not yet connected still hashes
        // without throwing.
        int result5 = result4 + (this.connectedAt == null ? 0 : this.connectedAt.hashCode());
        int result6 = (result5 * 31) + (this.endedAt == null ? 0 : this.endedAt.hashCode());
        int result7 = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(result6 * 31, 31, this.answered), 31, this.declined), 31, this.muted), 31, this.inConference);
        int result8 = HashUtils.mixInt(this.lastStatus, result7, 31);
        int result9 = HashUtils.mixString(result8, 31, this.lastReason);
        // transferStatus is dereferenced directly and must be non-null for hashing to succeed.
        return result9 + this.transferStatus.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order. A null connectedAt or endedAt appears as "null"
        // through StringBuilder.append.
        final StringBuilder builder = HashUtils.builderOf("CallSnapshot(key=", this.key, ", accountId=", this.accountId, ", incoming=");
        builder.append(this.incoming);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", remoteUri=");
        HashUtils.appendAll(builder, this.remoteUri, ", remoteName=", this.remoteName, ", started=");
        builder.append(this.started);
        builder.append(", connectedAt=");
        builder.append(this.connectedAt);
        builder.append(", endedAt=");
        builder.append(this.endedAt);
        builder.append(", answered=");
        builder.append(this.answered);
        builder.append(", declined=");
        builder.append(this.declined);
        builder.append(", muted=");
        builder.append(this.muted);
        builder.append(", inConference=");
        builder.append(this.inConference);
        builder.append(", lastStatus=");
        builder.append(this.lastStatus);
        HashUtils.appendAll(builder, ", lastReason=", this.lastReason, ", transferStatus=", this.transferStatus);
        builder.append(")");
        return builder.toString();
    }
}
