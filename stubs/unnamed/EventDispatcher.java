// Stand-in (compile-only) for Compose runtime's CompositionImpl as an observer of scope reads.
package unnamed;

public class EventDispatcher implements Event {
    public ValueSet observed = new ValueSet();
    public Object derivedObservations;
}
