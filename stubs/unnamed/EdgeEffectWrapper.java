// Stand-in (compile-only) for Compose foundation's EdgeEffectWrapper.
package unnamed;

public final class EdgeEffectWrapper {
    public android.content.Context context;
    public int pixelSize;
    public long offset;
}
