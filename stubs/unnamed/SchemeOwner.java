// Stand-in (compile-only) for the owner ColorScheme holds.
package unnamed;

public class SchemeOwner {
}
