// Stand-in (compile-only) for a minified Compose interface of the shape of la.
package unnamed;

public interface v40 extends la {
}
