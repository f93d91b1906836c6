// Stand-in (compile-only) for a minified Compose interface: a(scope) gives a state record.
package unnamed;

public interface la {
    hx1 a(nv1 scope);
}
