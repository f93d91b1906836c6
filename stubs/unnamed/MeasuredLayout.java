// Stand-in (compile-only) for Compose ui's MeasureResult.
package unnamed;

public interface MeasuredLayout {
}
