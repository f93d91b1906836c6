// Stand-in (compile-only) for a Compose scope object held by ValueHolder (TabRow indicator scope, unclear).
package unnamed;

public class Cell {
}
