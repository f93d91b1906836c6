// Stand-in (compile-only) for the anchor alignment of an ExposedDropdownMenuBox.
package unnamed;

public interface Anchor {
}
