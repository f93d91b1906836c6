package unnamed;

/**
 * One codec of an account: the pjsua2 codec id (for example "opus/48000/2", stored under the JSON
 * key "id") and whether it is enabled. List order is priority order.
 */
public final class CodecSetting {
    public final String id;
    public final boolean enabled;

    public CodecSetting(String id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodecSetting)) {
            return false;
        }
        CodecSetting other = (CodecSetting) obj;
        return this.id.equals(other.id) && this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        return (this.id.hashCode() * 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "CodecSetting(id=" + this.id + ", enabled=" + this.enabled + ")";
    }
}
