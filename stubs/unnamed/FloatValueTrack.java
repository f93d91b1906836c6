// Stand-in (compile-only) for Compose animation-core's AnimationVector1D.
package unnamed;

public final class FloatValueTrack extends FloatTrack {
    public FloatValueTrack(float value) {}
    public float getValue(int channel) { return 0.0f; }
    public void setValue(float value, int channel) {}
    public void reset() {}
}
