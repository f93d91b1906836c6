// Stand-in (compile-only) for foundation's TextFieldScrollerPosition layout data.
package unnamed;

public class PaintState {
    public int cursorOffset;
    public OffsetState offsetState;
    public TextValue text;
    public java.util.function.Supplier layoutProvider;
}
