// Stand-in (compile-only) for Compose ui's FocusDirection (boxed).
package unnamed;

public class FocusDirection {
    public int value;
}
