// Stand-in (compile-only) for Compose foundation LazyLayoutItemProvider with its key map.
package unnamed;

public class KeyIndexMap {
    public ItemState state;
    public ItemProvider provider;
    public LayoutScope scope;
    public ValueBlock keys;
}
