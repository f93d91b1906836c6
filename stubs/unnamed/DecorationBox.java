// Stand-in (compile-only) for a text field decoration box.
package unnamed;

public interface DecorationBox {
}
