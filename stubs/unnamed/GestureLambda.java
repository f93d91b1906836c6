// Stand-in (compile-only) for the pointer-input block of the dropdown anchor.
package unnamed;

public class GestureLambda {
    public final byte kind;
    public DragLambda drag;
    public MutableState state;
    public GestureLambda(byte kind) { this.kind = kind; }
}
