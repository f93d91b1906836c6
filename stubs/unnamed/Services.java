// Stand-in (compile-only) for the service list key DispatchCallback kind 3 looks up.
package unnamed;

public final class Services {
    public static final Object KEY = new Object();
}
