// Stand-in (compile-only) for Compose ui's FocusOwnerImpl.
package unnamed;

public class FocusOwnerImpl {
    public boolean moveFocus(int direction, boolean force) { return false; }
}
