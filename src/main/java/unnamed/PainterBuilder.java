/*
 * Holds the inputs for a painter: a context, a density, a packed size and a visual frame. build
 * wires a new Painter to a canvas holder and a renderer. equals and hashCode use all four fields,
 * with size compared as a packed value.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class PainterBuilder {
    public Context context;
    public Density density;
    public long size;
    public Padding visualFrame;

    /**
     * Only context, density and size reach the result; visualFrame takes part in equality but not
     * in the built painter. The painter's state and canvas are set before renderer.start runs.
     * painter.renderer is still null during start and is assigned afterwards, with fences ordering
     * the writes before the painter is returned.
     */
    public final Painter build() {
        Context context2 = this.context;
        Density density2 = this.density;
        long size2 = this.size;
        Painter painter = new Painter();
        painter.density = density2;
        painter.intrinsicSize = 9205357640488583168L;
        // The canvas holder receives the size converted by Measure.toPixels, and its offset starts
        // at 0.
        int pixels = Measure.toPixels(size2);
        EdgeEffectWrapper canvasHolder = new EdgeEffectWrapper();
        canvasHolder.context = context2;
        canvasHolder.pixelSize = pixels;
        canvasHolder.offset = 0L;
        VarHandle.storeStoreFence();
        painter.canvas = canvasHolder;
        Keys policy = Keys.UPDATE_POLICY;
        Unit unit = Unit.INSTANCE;
        painter.state = new ObservableValue(unit, policy);
        painter.enabled = true;
        painter.startTime = 0L;
        painter.endTime = -1L;
        EffectLambda effect = new EffectLambda((byte) 0);
        effect.target = painter;
        VarHandle.storeStoreFence();
        PointerConfig config = Gestures.DEFAULT;
        PointerInputHandler handler = new PointerInputHandler(null, null, effect);
        Renderer renderer = new Renderer();
        renderer.effect = painter;
        renderer.canvas = canvasHolder;
        renderer.start(handler);
        VarHandle.storeStoreFence();
        painter.renderer = renderer;
        VarHandle.storeStoreFence();
        return painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class objClass = obj != null ? obj.getClass() : null;
            // A null argument gives a null class, and so false. Comparing classes rather than
            // using instanceof also rejects other types.
            if (PainterBuilder.class.equals(objClass)) {
                PainterBuilder painterBuilder = (PainterBuilder) obj;
                if (CoroutineUtils.areEqual(this.context, painterBuilder.context) && CoroutineUtils.areEqual(this.density, painterBuilder.density)) {
                    long size2 = this.size;
                    long otherSize = painterBuilder.size;
                    int h = ColorUtils.INIT;
                    if (Units.equalsPacked(size2, otherSize) && this.visualFrame.equals(painterBuilder.visualFrame)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The packed size is folded in by HashUtils.hashWith with i1 and 31. visualFrame is added
        // last, keeping the hash consistent with equals.
        int i = this.context.hashCode() * 31;
        int i1 = (this.density.hashCode() + i) * 31;
        long size2 = this.size;
        int h = ColorUtils.INIT;
        int e = HashUtils.hashWith(size2, i1, 31);
        return this.visualFrame.hashCode() + e;
    }
}
