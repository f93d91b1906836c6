// Stand-in for Compose ui's materializeModifier under a minified holder (q2.A).
package unnamed;

public final class q2 {
    public static mr0 A(l90 composer, mr0 modifier) { return modifier; }
}
