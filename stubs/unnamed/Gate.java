// Stand-in (compile-only) for the argument type of DispatchCallback kind 21.
package unnamed;

public class Gate {
}
