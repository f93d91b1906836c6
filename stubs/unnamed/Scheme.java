// Stand-in (compile-only) for the value ColorScheme holds.
package unnamed;

public class Scheme {
}
