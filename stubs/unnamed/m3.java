// Stand-in for the compound-key-hash setter step under a minified holder (m3.q).
package unnamed;

public final class m3 {
    public static void q(int hash, l90 composer, int value, t80 setter) { HashUtils.updateKeyHash(hash, (Composer) composer, value, setter); }
}
