// Stand-in for Compose foundation gesture helpers under a short name.
package unnamed;

public final class Gestures {
    public static PointerConfig DEFAULT;
}
