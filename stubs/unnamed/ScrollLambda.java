// Stand-in (compile-only) for the semantics block of the dropdown anchor.
package unnamed;

public class ScrollLambda {
    public final byte kind;
    public DragLambda drag;
    public Fling fling;
    public ScrollLambda(byte kind) { this.kind = kind; }
}
