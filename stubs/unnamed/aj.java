// Stand-in for a minified holder (aj): r caches Icons.Filled.Add; v is currentCompositeKeyHash.
package unnamed;

public final class aj {
    public static nc0 r;

    public static int v(l90 composer) { return Long.hashCode(((Composer) composer).compoundKeyHash); }
}
