// Stand-in for Compose ui and runtime helpers under a short name.
package unnamed;

public final class UiKit {
    public static long nextId() { return 0L; }
}
