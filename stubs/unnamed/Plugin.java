// Stand-in (compile-only) for the argument type of DispatchCallback kind 27.
package unnamed;

public class Plugin {
}
