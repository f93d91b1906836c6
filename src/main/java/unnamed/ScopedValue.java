/*
 * Scope value tied to Factory.MARKER: it matches only that key, and getValue fails its check
 * unless the current descriptor is that marker.
 */
package unnamed;

public final class ScopedValue extends ScopeBase {
  public Source source;

  @Override
  public final boolean matches(Descriptor key) {
    return key == Factory.MARKER;
  }

  @Override
  public final Object getValue() {
    Descriptor current = Graph.currentDescriptor;
    if (current != Factory.MARKER) {
      Checks.fail("Check failed.");
    }
    return this.source.state.getValue();
  }
}
