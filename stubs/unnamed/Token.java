// Stand-in (compile-only) for the argument type of DispatchCallback kind 8.
package unnamed;

public class Token {
}
