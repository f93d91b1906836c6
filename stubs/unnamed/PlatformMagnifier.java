// Stand-in (compile-only) for Compose foundation's PlatformMagnifier implementations (kind 20 = PlatformMagnifierImpl).
package unnamed;

public final class PlatformMagnifier {
    public Object value;
    public PlatformMagnifier(Object value, byte kind) {}
    public long size() { return 0L; }
}
