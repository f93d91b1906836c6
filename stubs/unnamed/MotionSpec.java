// Stand-in (compile-only) for material3's MotionScheme spec.
package unnamed;

public interface MotionSpec {
}
