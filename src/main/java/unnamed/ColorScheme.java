/*
 * Holds an observable current scheme, initially null, and an observable density starting at
 * Defaults.DEFAULT; getCurrent casts the current value to Scheme.
 */
package unnamed;

public final class ColorScheme {
  public static final Host SPEC =
      Helpers.createHost(new ValueRule((byte) 22), new SecondaryMarker((byte) 13));
  public final ObservableState current = StateFactory.newState(null);
  public SchemeOwner owner;
  public final ObservableState density = StateFactory.newState(Defaults.DEFAULT);

  public final Scheme getCurrent() {
    return (Scheme) this.current.getValue();
  }
}
