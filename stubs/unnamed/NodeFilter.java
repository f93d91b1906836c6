// Stand-in (compile-only) for the id filter of Compose ui's SemanticsNodeCopy.
package unnamed;

public interface NodeFilter {
    boolean accepts(int id);
}
