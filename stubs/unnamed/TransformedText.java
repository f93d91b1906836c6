// Stand-in (compile-only) for Compose ui-text's TransformedText.
package unnamed;

public interface TransformedText {
}
