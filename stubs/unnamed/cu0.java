// Stand-in for Compose runtime's MutableVector under its minified name (cu0) (compile-only): b is add.
package unnamed;

public final class cu0 {
    public lr0[] items;
    public int size;

    public cu0(lr0[] items) { this.items = items; }

    public void b(lr0 node) { if (size == items.length) { items = java.util.Arrays.copyOf(items, size * 2); } items[size++] = node; }
}
