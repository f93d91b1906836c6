/*
 * Holds one audio route as an immutable value. Equality, hashing and toString all use kind, id and
 * name together, so two devices with matching fields act the same as map keys or list members.
 */
package unnamed;

/**
 * An audio route the call can use. kind follows CallEndpointCompat: 1 earpiece, 2 Bluetooth,
 * 3 wired headset, 4 speaker. Value equality.
 */
public final class AudioDevice {
    public final int kind;
    public final String id;
    public final String name;

    public AudioDevice(int kind, String id, String name) {
        this.kind = kind;
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioDevice)) {
            return false;
        }
        AudioDevice that = (AudioDevice) other;
        // id and name are dereferenced directly, so a device built with a null id or name throws
        // NullPointerException here and in hashCode.
        return this.kind == that.kind && this.id.equals(that.id) && this.name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.kind) * 31 + this.id.hashCode()) * 31 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "AudioDevice(kind=" + this.kind + ", id=" + this.id + ", name=" + this.name + ")";
    }
}
