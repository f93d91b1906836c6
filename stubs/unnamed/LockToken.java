// Stand-in for kotlinx SynchronizedObject: a plain lock object.
package unnamed;

public final class LockToken {
    public final byte kind;

    public LockToken(byte kind) {
        this.kind = kind;
    }
}
