// Stand-in for an unidentified Compose text font type (compile-only).
package unnamed;

public class FontFace {
}
