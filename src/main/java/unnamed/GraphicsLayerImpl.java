/*
 * Mutable layer drawing properties with a dirtyFlags bit mask. Each setter, and each inline block
 * in reset, writes only when the value differs, then ORs in that property's bit, so a reader can
 * tell which properties changed since the mask was last cleared. reset returns the properties to
 * the constructor defaults and ends by zeroing the mask. Density and font scale are delegated to
 * densityDelegate.
 */
package unnamed;

public final class GraphicsLayerImpl implements Density {
    public LayerOutsets blendMode;
    public boolean clip;
    public int compositingStrategy;
    /**
     * Bits: scaleX 1, scaleY 2, alpha 4, rotationX 8, rotationY 16, rotationZ 32, pivotOffset 64,
     * translation 128, translationX 256, translationY 512, shadowElevation 1024, cameraDistance
     * 2048, transformOrigin 4096, shape 8192, clip 16384, compositingStrategy 32768, shadow
     * 262144, outlineMode 524288, blendMode 1048576.
     */
    public int dirtyFlags;
    public Density densityDelegate;
    public int outlineMode;
    public long pivotOffset;
    public long transformOrigin;
    public long translation;
    public LayoutDirection layoutDirection;
    public Refs outline;
    public DrawStyle shadow;
    public Shape shape;
    public float translationX;
    public float translationY;
    public long size;
    public float alpha;
    public float cameraDistance;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public float shadowElevation;

    /**
     * Defaults: scale and alpha 1, rotations, translations and elevation 0, camera distance 8, a
     * rectangle shape, outline mode 3 and compositing strategy 0. size gets the same constant that
     * reset restores, and clip stays false.
     */
    public GraphicsLayerImpl() {
        float f = 1.0f;
        long j = 9205357640488583168L;
        LayerOutsets layerOutsets = LayerOutsets.ZERO;
        this.scaleX = f;
        this.scaleY = f;
        this.alpha = f;
        this.rotationX = 0.0f;
        this.rotationY = 0.0f;
        this.rotationZ = 0.0f;
        this.pivotOffset = Offsets.DEFAULT;
        this.translation = Offsets.DEFAULT;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.shadowElevation = 0.0f;
        this.cameraDistance = 8.0f;
        this.transformOrigin = TransformOrigin.DEFAULT;
        this.shape = Direction.RECTANGLE;
        this.compositingStrategy = 0;
        this.size = j;
        this.blendMode = layerOutsets;
        this.densityDelegate = Graph.densityOf(1.0f, 1.0f);
        this.layoutDirection = LayoutDirection.Ltr;
        this.outlineMode = 3;
    }

    /**
     * Although the setters and blocks mark bits along the way, dirtyFlags is set to 0 at the end,
     * so after reset no property counts as changed. size and outline are assigned without any bit.
     */
    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1.0f);
        if (this.rotationX != 0.0f) {
            this.dirtyFlags |= 8;
            this.rotationX = 0.0f;
        }
        if (this.rotationY != 0.0f) {
            this.dirtyFlags |= 16;
            this.rotationY = 0.0f;
        }
        setRotationZ(0.0f);
        setPivotOffset(Offsets.DEFAULT);
        setTranslation(Offsets.DEFAULT);
        if (this.translationX != 0.0f) {
            this.dirtyFlags |= 256;
            this.translationX = 0.0f;
        }
        if (this.translationY != 0.0f) {
            this.dirtyFlags |= 512;
            this.translationY = 0.0f;
        }
        if (this.shadowElevation != 0.0f) {
            this.dirtyFlags |= 1024;
            this.shadowElevation = 0.0f;
        }
        if (this.cameraDistance != 8.0f) {
            this.dirtyFlags |= 2048;
            this.cameraDistance = 8.0f;
        }
        setTransformOrigin(TransformOrigin.DEFAULT);
        setShape(Direction.RECTANGLE);
        setClip(false);
        if (!CoroutineUtils.areEqual(this.shadow, null)) {
            this.dirtyFlags |= 262144;
            this.shadow = null;
        }
        if (this.outlineMode != 3) {
            this.dirtyFlags |= 524288;
            this.outlineMode = 3;
        }
        if (this.compositingStrategy != 0) {
            this.dirtyFlags |= 32768;
            this.compositingStrategy = 0;
        }
        if (!CoroutineUtils.areEqual(this.blendMode, LayerOutsets.ZERO)) {
            this.dirtyFlags |= 1048576;
            this.blendMode = LayerOutsets.ZERO;
        }
        long j = 9205357640488583168L;
        this.size = j;
        this.outline = null;
        this.dirtyFlags = 0;
    }

    @Override
    public float getDensity() {
        return this.densityDelegate.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.densityDelegate.getFontScale();
    }

    public final void setAlpha(float f) {
        // Exact float comparison, so any different value marks the bit. A NaN never equals itself,
        // so an alpha or argument of NaN marks the bit on every call.
        if (this.alpha != f) {
            this.dirtyFlags |= 4;
            this.alpha = f;
        }
    }

    public final void setClip(boolean z) {
        if (this.clip != z) {
            this.dirtyFlags |= 16384;
            this.clip = z;
        }
    }

    public final void setPivotOffset(long j) {
        long current = this.pivotOffset;
        int h = ColorUtils.INIT;
        // Offsets are packed longs, compared through Units.equalsPacked rather than with ==.
        if (!Units.equalsPacked(current, j)) {
            this.dirtyFlags |= 64;
            this.pivotOffset = j;
        }
    }

    public final void setRotationZ(float f) {
        if (this.rotationZ != f) {
            this.dirtyFlags |= 32;
            this.rotationZ = f;
        }
    }

    public final void setScaleX(float f) {
        if (this.scaleX != f) {
            this.dirtyFlags |= 1;
            this.scaleX = f;
        }
    }

    public final void setScaleY(float f) {
        if (this.scaleY != f) {
            this.dirtyFlags |= 2;
            this.scaleY = f;
        }
    }

    public final void setShape(Shape shape2) {
        if (!CoroutineUtils.areEqual(this.shape, shape2)) {
            this.dirtyFlags |= 8192;
            this.shape = shape2;
        }
    }

    public final void setTransformOrigin(long j) {
        long current = this.transformOrigin;
        int c = TransformOrigin.INIT;
        // Unlike the offsets, transformOrigin is compared with == on the raw long.
        if (current == j) {
            return;
        }
        this.dirtyFlags |= 4096;
        this.transformOrigin = j;
    }

    public final void setTranslation(long j) {
        long current = this.translation;
        int h = ColorUtils.INIT;
        if (!Units.equalsPacked(current, j)) {
            this.dirtyFlags |= 128;
            this.translation = j;
        }
    }
}
