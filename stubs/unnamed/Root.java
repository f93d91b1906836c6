// Stand-in (compile-only) for a Compose base class whose subclass adds nothing (unclear).
package unnamed;

public class Root {
}
