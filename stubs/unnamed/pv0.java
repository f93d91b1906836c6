// Stand-in for a minified Compose ui helper holder (pv0): c invalidates a node's composition locals (compile-only).
package unnamed;

public final class pv0 {
    public static void c(lr0 node) {}
}
