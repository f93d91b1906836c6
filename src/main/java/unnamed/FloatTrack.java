/*
 * Base for float values read and set per channel: one channel by default, and createInitial gives
 * a FloatValueTrack at zero.
 */
package unnamed;

public abstract class FloatTrack {
  public int getChannelCount() {
    return 1;
  }

  public abstract float getValue(int channel);

  public abstract void setValue(float value, int channel);

  public abstract void reset();

  public FloatTrack createInitial() {
    return new FloatValueTrack(0.0F);
  }
}
