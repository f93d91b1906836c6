// Stand-in (compile-only) for the key of a measure scope map.
package unnamed;

public class ScopeKey {
}
