// Stand-in for Compose foundation's overscroll effect and ui's Placeable.PlacementScope under one name (fields as callers use them).
package unnamed;

public class Painter {
    /** Placeable.PlacementScope.placeRelative flag and place helpers (compile-only). */
    public boolean relativePlacement;
    public static void place(Painter scope, Placeable placeable, int x, int y) {}
    public static void placeRelative(Painter scope, Placeable placeable, int x, int y) {}
    public Density density;
    public long intrinsicSize;
    public EdgeEffectWrapper canvas;
    public ObservableValue state;
    public boolean enabled;
    public long startTime;
    public long endTime;
    public Renderer renderer;
}
