// Stand-in (compile-only) for a restore lambda of a Saver.
package unnamed;

public final class SecondaryMarker implements Function1 {
    public final byte kind;
    public SecondaryMarker(byte kind) { this.kind = kind; }
    public Object invoke(Object value) { return null; }
}
