// Stand-in (compile-only) for Compose runtime's staticCompositionLocalOf key.
package unnamed;

public final class ServiceKey {
    public final Callback defaultFactory;
    public ServiceKey(Callback defaultFactory) { this.defaultFactory = defaultFactory; }
}
