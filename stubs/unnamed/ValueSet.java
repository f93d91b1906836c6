// Stand-in (compile-only) for Compose runtime's ScopeMap / MutableScatterSet.
package unnamed;

public class ValueSet {
    public boolean contains(Object value) { return false; }
    public boolean remove(Object value) { return false; }
}
