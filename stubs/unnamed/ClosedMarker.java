// Stand-in for kotlinx.coroutines' closed-channel token (compile-only).
package unnamed;

public final class ClosedMarker {
}
