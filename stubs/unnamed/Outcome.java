// Stand-in (compile-only) for the result type of DispatchCallback kind 5.
package unnamed;

public interface Outcome {
}
