// Stand-in (compile-only) for the flag holder of DispatchCallback kind 10.
package unnamed;

public class Flags {
    public int bits;
}
