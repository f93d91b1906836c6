// Stand-in (compile-only) for Compose ui-graphics' DrawContext.
package unnamed;

public class DrawContext {
    public Object transform;
    public long getSize() { return 0L; }
    public SavableCanvas getCanvas() { return null; }
}
