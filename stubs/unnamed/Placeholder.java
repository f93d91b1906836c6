// Stand-in (compile-only) for the placeholder Marker of DispatchCallback kind 2.
package unnamed;

public class Placeholder implements Marker {
}
