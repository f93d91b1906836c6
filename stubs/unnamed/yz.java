// Stand-in for Compose runtime's Updater.set under a minified holder (yz.E).
package unnamed;

public final class yz {
    public static void E(t80 setter, l90 composer, Object value) { Setter.set(setter, (Composer) composer, value); }
}
