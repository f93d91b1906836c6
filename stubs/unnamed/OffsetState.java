// Stand-in (compile-only) for foundation's TextFieldScrollerPosition.
package unnamed;

public class OffsetState {
    public FloatStateValue offset;
    public void update(Orientation orientation, Bounds cursor, int constraints, int size) {}
}
