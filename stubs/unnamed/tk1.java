// Stand-in (compile-only) for a minified Compose state record with a parent record and a version.
package unnamed;

public final class tk1 extends hx1 {
    public hx1 a;
    public long b;
}
