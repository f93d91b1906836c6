// Stand-in (compile-only) for Compose ui's MeasureScope.
package unnamed;

public interface MeasuringScope {
    int roundToPx(float dp);
    MeasuredLayout layout(int width, int height, java.util.Map alignmentLines, PlacementBlock placementBlock);
}
