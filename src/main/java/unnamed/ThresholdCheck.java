/*
 * Checks a Gauge: mode 0 returns whether value is below threshold, and any other mode returns
 * whether value is above zero.
 */
package unnamed;

public final class ThresholdCheck implements Callback {

    public final byte mode;

    public Gauge gauge;

    public ThresholdCheck(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
        Gauge gauge = this.gauge;

        return gauge.value.get() < gauge.threshold.get();
    }
            default: {
        Gauge gauge = this.gauge;

        return gauge.value.get() > 0.0f;
    }
        }
    }
}
