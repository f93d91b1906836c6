// Stand-in (compile-only) for the content builder of material3's TabRow layout.
package unnamed;

public final class Builder implements Combiner {
    public final byte kind;
    public java.util.List items;
    public Builder(byte kind) { this.kind = kind; }
    public Object invoke(Object composer, Object changed) { return Unit.INSTANCE; }
}
