// Stand-in (compile-only) for Compose ui's FocusRequester.
package unnamed;

public interface FocusRequestHandle {
}
