// Stand-in (compile-only) for Compose ui's HorizontalAlignmentLine.
package unnamed;

public final class HorizontalLine {
}
