// Stand-in (compile-only) for Compose runtime's CompositionImpl as an observer of scope reads.
package unnamed;

public class CompositionImpl implements Composition {
    public ValueSet observed = new ValueSet();
    public Object derivedObservations;
}
