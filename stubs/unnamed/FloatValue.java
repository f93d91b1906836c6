// Stand-in (compile-only) for Compose runtime's FloatState as Gauge reads it: get() is the float value.
package unnamed;

public interface FloatValue {
    float get();
}
