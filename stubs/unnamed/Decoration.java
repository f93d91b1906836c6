// Stand-in for an unidentified Compose text decoration type (compile-only).
package unnamed;

public class Decoration {
}
