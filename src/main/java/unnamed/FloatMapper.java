/*
 * Single-method mapping from one float value to another float value.
 */
package unnamed;

public interface FloatMapper {
  float map(float value);
}
