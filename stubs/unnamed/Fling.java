// Stand-in (compile-only) for a fling behaviour of the dropdown anchor.
package unnamed;

public interface Fling {
}
