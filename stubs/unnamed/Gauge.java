// Stand-in (compile-only) for the Compose state pair ThresholdCheck compares: a value and a threshold.
package unnamed;

public class Gauge {
    public FloatValue value;
    public FloatValue threshold;
}
