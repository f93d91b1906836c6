/*
 * Composable content callback that either skips its group or draws a surface. When it draws, the
 * surface is filled with a brush built from the theme's primary color. The body is a RenderLambda
 * that carries this renderer's content, dispatcher, body and offsets, plus the theme's secondary
 * color.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ContentRenderer implements Combiner {
    public Combiner content;
    public Block dispatcher;
    public Combiner body;
    public long startOffset;
    public long endOffset;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final ComposeScope composer = (ComposeScope) obj;
        final int n = ((Number) obj2).intValue();
        // The low bits of the second argument decide, through shouldExecute, whether to run. When
        // it declines, skipToGroupEnd keeps the composer's group structure balanced before
        // returning.
        if (!composer.shouldExecute(n & 0x1, (n & 0x3) != 0x2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        final ThemeColor primaryColor = ColorRoles.colorFor(ColorRole.PRIMARY, composer);
        final ThemeColor colorFor = ColorRoles.colorFor(ColorRole.SECONDARY, composer);
        final SurfaceBrush fromColor = Brushes.DEFAULT.fromColor(primaryColor);
        final Combiner content = this.content;
        final Block dispatcher = this.dispatcher;
        final Combiner body = this.body;
        final long startOffset = this.startOffset;
        final long endOffset = this.endOffset;
        final RenderLambda renderLambda = new RenderLambda();
        renderLambda.content = content;
        renderLambda.dispatcher = dispatcher;
        renderLambda.body = body;
        renderLambda.color = colorFor;
        renderLambda.startOffset = startOffset;
        renderLambda.endOffset = endOffset;
        // Makes sure all the RenderLambda field stores are ordered before the store that hands the
        // lambda to composableLambda.
        VarHandle.storeStoreFence();
        Surfaces.draw(fromColor, Graph.composableLambda(969655473, renderLambda, composer), composer, 0x38);
        return UnitValue.INSTANCE;
    }
}
