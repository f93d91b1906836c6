// Stand-in (compile-only) for the argument type of DispatchCallback kinds 16 and 17.
package unnamed;

public class Pending {
}
