// Stand-in (compile-only) for a surface content lambda of ContentRenderer.
package unnamed;

public final class RenderLambda implements Combiner {
    public Combiner content;
    public Block dispatcher;
    public Combiner body;
    public ThemeColor color;
    public long startOffset;
    public long endOffset;
    public Object invoke(Object composer, Object changed) { return Unit.INSTANCE; }
}
