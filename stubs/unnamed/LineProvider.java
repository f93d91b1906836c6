// Stand-in (compile-only) for kotlin Lazy<Int> (the line of a selection).
package unnamed;

public interface LineProvider {
    Object getValue();
}
