// Stand-in for Compose runtime's MutableVector of Modifier.Node (compile-only).
package unnamed;

public final class MutableVector {
    public ModifierNodeBase[] items;
    public int size;

    public MutableVector(ModifierNodeBase[] items) { this.items = items; }

    public void add(ModifierNodeBase node) { if (size == items.length) { items = java.util.Arrays.copyOf(items, size * 2); } items[size++] = node; }
}
