// Stand-in (compile-only) for Compose runtime's MutableFloatState.
package unnamed;

public class FloatStateValue {
    public float value;
    public float getFloatValue() { return this.value; }
}
