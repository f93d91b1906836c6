// Stand-in for an unidentified Compose animation easing type (compile-only).
package unnamed;

public class Interpolator {
}
