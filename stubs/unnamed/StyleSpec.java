// Stand-in (compile-only) for Compose ui-text's TextStyle.
package unnamed;

public class StyleSpec {
}
