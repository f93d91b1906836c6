// Stand-in (compile-only) for a Compose layout listener (unclear).
package unnamed;

public interface MeasureListener {
}
