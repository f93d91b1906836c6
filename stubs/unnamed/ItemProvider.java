// Stand-in (compile-only) for Compose foundation LazyLayoutIntervalContent.
package unnamed;

public class ItemProvider {
    public ValueBlock intervals;
}
