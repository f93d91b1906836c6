// Stand-in (compile-only) for Compose foundation IntervalList / NearestRangeKeyIndexMap key block.
package unnamed;

public class ValueBlock {
    public Object data;
    public Object array;
    public int count;
}
