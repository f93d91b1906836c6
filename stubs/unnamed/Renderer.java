// Stand-in for Compose foundation's StretchOverscrollNode and a text-field render helper under one name.
package unnamed;

public class Renderer {
    public Painter effect;
    public CanvasHolder canvas;
    public Object start(PointerInputHandler handler) { return null; }
}
