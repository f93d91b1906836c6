// Stand-in (compile-only) for the frame handlers of DispatchCallback kinds 6 and 22-24.
package unnamed;

public final class Flows {
    public static void handle(SemanticsPropertyReceiver frame) {}
    public static void dispatch(SemanticsPropertyReceiver frame, int mode) {}
}
