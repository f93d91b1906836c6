// Stand-in (compile-only) for Compose foundation's SelectionLayout.
package unnamed;

public interface SelectionContext {
    boolean isStartHandle();
    Object crossStatus();
}
