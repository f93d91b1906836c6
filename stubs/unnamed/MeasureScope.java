// Stand-in (compile-only) for a Compose measure scope with a dirty flag.
package unnamed;

public class MeasureScope {
    public final LayoutOwner owner;
    public boolean dirty;
    public MeasureScope(LayoutOwner owner) { this.owner = owner; }
}
