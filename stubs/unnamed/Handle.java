// Stand-in (compile-only) for Compose ui's Modifier.Node created by an element.
package unnamed;

public abstract class Handle {
}
