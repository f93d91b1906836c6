// Stand-in (compile-only) for foundation's KeyboardActions.
package unnamed;

public interface KeyboardActionSet {
}
