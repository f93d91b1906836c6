// Stand-in (compile-only) for Compose's CompositionLocal map entry: matches(key) and its value.
package unnamed;

public abstract class ScopeBase {
    public abstract boolean matches(Descriptor key);
    public abstract Object getValue();
}
