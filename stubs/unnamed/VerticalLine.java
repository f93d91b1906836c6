// Stand-in (compile-only) for Compose ui's VerticalAlignmentLine.
package unnamed;

public final class VerticalLine {
}
