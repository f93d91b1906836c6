/*
 * Drives a platform android.widget.Magnifier from a node. onAttach starts read observation,
 * creates a channel and launches a MagnifierObserver task; after that, onDraw sends a signal into
 * the channel after each content draw. updateMagnifier resolves the source position through
 * sourceCenter and combines it with the derived center. It then either shows the widget, creating
 * it on first use, or dismisses it when either position is unspecified. createMagnifier builds the
 * widget from the configured size, corner radius, elevation, zoom and clipping, updateSize reports
 * size changes in dp to onSizeChanged, and onDetach dismisses and drops the widget.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

import java.lang.invoke.VarHandle;

/**
 * Uzel zobrazující platformní [Magnifier] nad pozicí zdroje.
 * Hodnota 9205357640488583168L je zabalená nespecifikovaná dvojice (NaN, NaN).
 */
public final class MagnifierNode
extends ModifierNode
implements DrawingNode,
LayoutAwareNode,
FocusAwareNode,
ObserverNode {
    public View view;
    public ScreenDensity density;
    public PlatformMagnifier magnifier;
    public StateHolder coordinatesState;
    public LazyState centerLazy;
    /**
     * The last position passed to show, as a packed pair of floats; it is set back to the
     * unspecified sentinel whenever the widget is hidden.
     */
    public long magnifierPosition;
    /**
     * Null until a size has been recorded, so the first updateSize with a widget and density
     * present always counts as a change.
     */
    public PackedSize previousSize;
    public MessageChannel drawSignals;
    public UnaryFunction sourceCenter;
    public UnaryFunction onSizeChanged;
    public float zoom;
    public boolean useTextDefault;
    public long size;
    public float cornerRadius;
    public float elevation;
    public boolean clippingEnabled;
    public PlatformMagnifierFactory platformMagnifierFactory;

    @Override
    public final void onAttach() {
        this.observe();
        // onDraw skips sending while this is null, so no signals are sent before attach.
        this.drawSignals = NodeUtils.createChannel(0, 7, null);
        TaskScope coroutineScope = this.getCoroutineScope();
        StartMode coroutineStart = StartMode.DEFAULT;
        RuntimeUtils.launch(coroutineScope, null, new MagnifierObserver(this, null, (byte) 1), 1);
    }

    @Override
    public final void onDetach() {
        // Dismisses any shown widget before dropping the reference; a second detach finds null and
        // does nothing.
        PlatformMagnifier current = this.magnifier;
        if (current != null) {
            ((Magnifier) current.value).dismiss();
        }
        this.magnifier = null;
    }

    /**
     * The derived state is built once, on the first call, and later calls only read its current
     * value.
     */
    public final long getCenter() {
        LazyState l = this.centerLazy;
        if (l == null) {
            MagnifierLambda lambda = new MagnifierLambda((byte) 2);
            lambda.node = this;
            VarHandle.storeStoreFence();
            l = StateFactory.derivedStateOf(lambda);
            this.centerLazy = l;
        }
        return ((PackedOffset) l.getValue()).packed;
    }

    @Override
    public final void observe() {
        MagnifierLambda lambda = new MagnifierLambda((byte) 0);
        lambda.node = this;
        VarHandle.storeStoreFence();
        NodeExtensions.observeReads(this, lambda);
    }

    /**
     * Any existing widget is dismissed before a new one replaces it. view and density are stored
     * on the node after their first lookup and reused on later calls.
     */
    public final void createMagnifier() {
        PlatformMagnifier current = this.magnifier;
        if (current != null) {
            ((Magnifier) current.value).dismiss();
        }
        View view = this.view;
        if (view == null) {
            view = ViewUtils.requireView(this);
        }
        this.view = view;
        ScreenDensity density = this.density;
        if (density == null) {
            density = NodeUtils.requireLayoutNode(this).density;
        }
        this.density = density;
        float zoom = this.zoom;
        PlatformMagnifier created;
        // With useTextDefault, all the builder settings below are skipped and the plain
        // Magnifier(view) constructor is used.
        if (this.useTextDefault) {
            created = new PlatformMagnifier(new Magnifier(view), (byte) 20);
        } else {
            long sizePx = density.toSize(this.size);
            float cornerRadiusPx = density.toPx(this.cornerRadius);
            float elevationPx = density.toPx(this.elevation);
            Magnifier.Builder builder = new Magnifier.Builder(view);
            // The packed size keeps width in the high 32 bits and height in the low 32 bits, each
            // rounded to whole pixels; for example, 100.4 by 48.6 px becomes setSize(100, 49).
            if (sizePx != 9205357640488583168L) {
                builder.setSize(MathUtils.roundToInt(Float.intBitsToFloat((int) (sizePx >> 32))),
                        MathUtils.roundToInt(Float.intBitsToFloat((int) (sizePx & 0xffffffffL))));
            }
            // NaN means the value is not set, so each optional setting keeps the builder's default
            // when it is NaN.
            if (!Float.isNaN(cornerRadiusPx)) {
                builder.setCornerRadius(cornerRadiusPx);
            }
            if (!Float.isNaN(elevationPx)) {
                builder.setElevation(elevationPx);
            }
            if (!Float.isNaN(zoom)) {
                builder.setInitialZoom(zoom);
            }
            builder.setClippingEnabled(this.clippingEnabled);
            Magnifier platformMagnifier = builder.build();
            created = new PlatformMagnifier(platformMagnifier, (byte) 20);
        }
        this.magnifier = created;
        this.updateSize();
    }

    public final void updateMagnifier() {
        ScreenDensity density = this.density;
        if (density == null) {
            density = NodeUtils.requireLayoutNode(this).density;
            this.density = density;
        }
        long sourcePosition = ((PackedOffset) this.sourceCenter.invoke(density)).packed;
        // The mask clears the sign bit of each packed float before comparing with the sentinel, so
        // a sign-flipped sentinel also counts as unspecified.
        if ((sourcePosition & 0x7fffffff7fffffffL) != 9205357640488583168L
                && (this.getCenter() & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            this.magnifierPosition = PackedOffset.plus(this.getCenter(), sourcePosition);
            // The widget is created lazily, on the first call where both positions are valid, not
            // on attach.
            if (this.magnifier == null) {
                this.createMagnifier();
            }
            PlatformMagnifier current = this.magnifier;
            if (current != null) {
                long pos = this.magnifierPosition;
                float zoom = this.zoom;
                Magnifier platformMagnifier = (Magnifier) current.value;
                if (!Float.isNaN(zoom)) {
                    platformMagnifier.setZoom(zoom);
                }
                if ((0x7fc000007fc00000L & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    platformMagnifier.show(Float.intBitsToFloat((int) (pos >> 32)), Float.intBitsToFloat((int) (pos & 0xffffffffL)),
                            Float.intBitsToFloat((int) (9205357640488583168L >> 32)),
                            Float.intBitsToFloat((int) (0xffffffffL & 0x7fc000007fc00000L)));
                } else {
                    platformMagnifier.show(Float.intBitsToFloat((int) (pos >> 32)), Float.intBitsToFloat((int) (0xffffffffL & pos)));
                }
            }
            // The size is re-checked after every show, so a widget created just above is reported
            // to onSizeChanged.
            this.updateSize();
            return;
        }
        // When the position is unspecified, the widget is hidden but kept, so a later valid
        // position reuses it without rebuilding.
        this.magnifierPosition = 9205357640488583168L;
        PlatformMagnifier current = this.magnifier;
        if (current != null) {
            ((Magnifier) current.value).dismiss();
        }
    }

    /** Při změně velikosti lupy ji předá posluchači onSizeChanged. */
    public final void updateSize() {
        PlatformMagnifier current = this.magnifier;
        if (current != null) {
            ScreenDensity density = this.density;
            if (density != null) {
                long currentSize = current.size();
                PackedSize previous = this.previousSize;
                // The listener receives the size converted to dp; previousSize is updated even
                // when no listener is set, so a listener added later is not told about the current
                // size until it changes again.
                if (previous == null || currentSize != previous.packedValue) {
                    UnaryFunction sizeListener = this.onSizeChanged;
                    if (sizeListener != null) {
                        long dpSize = density.toDpSize(NodeExtensions.toSize(current.size()));
                        DpSizeBox box = new DpSizeBox();
                        box.packed = dpSize;
                        VarHandle.storeStoreFence();
                        sizeListener.invoke(box);
                    }
                    this.previousSize = PackedSize.box(current.size());
                }
                return;
            }
        }
    }

    @Override
    public final void onDraw(DrawingScope $this$draw) {
        // Content is drawn first, and only then is the signal sent.
        $this$draw.drawContent();
        MessageSink sink = this.drawSignals;
        if (sink != null) {
            sink.trySend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final void subscribe(SemanticsPropertyReceiver frame) {
        SemanticsKey key = MagnifierSemantics.maxWidth;
        MagnifierLambda lambda = new MagnifierLambda((byte) 1);
        lambda.node = this;
        VarHandle.storeStoreFence();
        frame.register(key, lambda);
    }


    @Override
    public final void setContent(LayoutCoordinates coordinates) {
        // Coordinates are written into observable state rather than into a plain field.
        this.coordinatesState.setValue(coordinates);
    }

}
