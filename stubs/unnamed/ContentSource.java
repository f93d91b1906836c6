// Stand-in (compile-only) for the lazy-layout item provider lambda (State).
package unnamed;

public interface ContentSource {
    Object getValue();
}
