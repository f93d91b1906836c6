// Stand-in (compile-only) for Compose foundation LazyLayoutIntervalContent.Interval.
package unnamed;

public class IntervalContent {
    public Object key;
}
