// Stand-in (compile-only) for Compose runtime's StateObject.
package unnamed;

public interface StateObject {
}
