// Stand-in for Compose ui's DelegatingNode under its minified name (bv) (compile-only): s is the first delegate.
package unnamed;

public class bv extends lr0 {
    public lr0 s;
}
