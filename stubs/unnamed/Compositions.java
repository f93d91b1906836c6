// Stand-in for Compose runtime's currentCompositeKeyHash under a short name.
package unnamed;

public final class Compositions {
    public static int currentKeyHash(Composer composer) { return Long.hashCode(composer.compoundKeyHash); }
}
