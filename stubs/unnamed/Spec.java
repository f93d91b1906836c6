// Stand-in (compile-only) for a library type named only as a field, parameter or result type.
package unnamed;

public interface Spec {
    /** Read by DispatchTask kind 0 (compile-only). */
    int tag = 0;
}
