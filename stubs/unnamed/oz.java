// Stand-in for the cache of Icons.Filled.SwapCalls under a minified holder (oz.e).
package unnamed;

public final class oz {
    public static nc0 e;
}
