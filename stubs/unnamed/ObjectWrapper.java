// Stand-in (compile-only) for Compose foundation's PlatformMagnifier implementations (kind 20 = PlatformMagnifierImpl).
package unnamed;

public final class ObjectWrapper {
    public Object value;
    public ObjectWrapper(Object value, byte kind) {}
    public long size() { return 0L; }
}
