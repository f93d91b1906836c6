// Stand-in (compile-only) for Compose runtime provider map of the composer.
package unnamed;

public class ValueMap {
}
