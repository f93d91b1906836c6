// Stand-in (compile-only) for the default-value factory of a CompositionLocal.
package unnamed;

public final class DefaultValueFactory implements Callback {
    public final byte kind;
    public DefaultValueFactory(byte kind) { this.kind = kind; }
    public Object invoke() { return new StyleSet(); }
}
