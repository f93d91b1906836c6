// Stand-in (compile-only) for Compose ui's MeasureResult.
package unnamed;

public interface LayoutResult {
    java.util.Map getValues();
    void execute();
    int getTotal();
    Function1 getSource();
    int getIndex();
}
