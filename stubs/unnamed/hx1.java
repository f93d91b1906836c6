// Stand-in (compile-only) for a minified Compose state record.
package unnamed;

public class hx1 {
}
