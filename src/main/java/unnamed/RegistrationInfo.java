package unnamed;

/**
 * One account's registration result as published in EngineState.registrations: the SIP status
 * code, its reason, and whether the account is registered now. Value equality over all three.
 */
public final class RegistrationInfo {
    public final int code;
    public final String reason;
    public final boolean registered;

    public RegistrationInfo(int code, String reason, boolean registered) {
        this.code = code;
        this.reason = reason;
        this.registered = registered;
    }

    public RegistrationInfo(int code, String reason) {
        this(code, reason, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationInfo)) {
            return false;
        }
        RegistrationInfo that = (RegistrationInfo) other;
        return this.code == that.code && CoroutineUtils.areEqual(this.reason, that.reason) && this.registered == that.registered;
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.code) * 31 + (this.reason == null ? 0 : this.reason.hashCode())) * 31 + Boolean.hashCode(this.registered);
    }

    @Override
    public final String toString() {
        return "RegistrationInfo(code=" + this.code + ", reason=" + this.reason + ", registered=" + this.registered + ")";
    }
}
