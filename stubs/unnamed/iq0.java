// Stand-in for the cache of Icons.AutoMirrored.Filled.CallSplit under a minified holder (iq0.X).
package unnamed;

public final class iq0 {
    public static nc0 X;
}
