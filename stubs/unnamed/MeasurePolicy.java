// Stand-in for Compose ui's MeasurePolicy: what kind of view a layout node becomes.
package unnamed;

public interface MeasurePolicy {
    int BOX = 0;
    int COLUMN = 1;
    int ROW = 2;

    default int layoutKind() {
        return BOX;
    }

    /** Main-axis arrangement (gravity and spacing), or null. */
    default AxisAlign arrangement() {
        return null;
    }

    /** Cross-axis alignment, or null. */
    default AxisAlign alignment() {
        return null;
    }
}
