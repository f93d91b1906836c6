// Stand-in (compile-only) for a CompositionLocal value holder (Item.DEFAULT).
package unnamed;

public final class Item {
    public static final Item DEFAULT = new Item();
}
