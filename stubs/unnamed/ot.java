// Stand-in for a minified Compose ui helper holder (ot): K pops the next node of a node stack, or null.
package unnamed;

public final class ot {
    public static lr0 K(cu0 stack) { return stack == null || stack.size == 0 ? null : stack.items[--stack.size]; }
}
