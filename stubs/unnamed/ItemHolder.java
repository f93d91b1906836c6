// Stand-in (compile-only) for the item DispatchTask kind 3 copies.
package unnamed;

public class ItemHolder {
    public Object item;
}
