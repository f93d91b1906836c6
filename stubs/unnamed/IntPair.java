// Stand-in (compile-only) for the int pair DispatchCallback kind 26 builds.
package unnamed;

public class IntPair {
    public final int first;
    public final int second;
    public IntPair(int first, int second) { this.first = first; this.second = second; }
}
