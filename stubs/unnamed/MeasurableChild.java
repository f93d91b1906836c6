// Stand-in (compile-only) for Compose ui's Measurable.
package unnamed;

public interface MeasurableChild {
    MeasuredContent invoke(long constraints);
}
