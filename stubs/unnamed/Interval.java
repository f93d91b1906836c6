// Stand-in (compile-only) for Compose foundation IntervalList.Interval.
package unnamed;

public class Interval {
    public int start;
    public int size;
    public IntervalContent value;
}
