// Stand-in (compile-only) for the successful Outcome of DispatchCallback kind 5.
package unnamed;

public class Success implements Outcome {
}
