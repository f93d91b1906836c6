// Stand-in (compile-only) for a library type named only as a field, parameter or result type.
package unnamed;

public interface StepContext {
}
