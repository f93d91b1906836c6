// Stand-in (compile-only) for foundation's TransformedText.
package unnamed;

public class TextValue {
}
