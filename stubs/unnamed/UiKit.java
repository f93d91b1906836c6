// Stand-in for Compose ui and runtime helpers under a short name.
package unnamed;

public final class UiKit {
    /** stringResource. */
    public static String stringResource(int id, Composer composer) { return Widgets.string(id, composer); }
    /** SelectionContainer(modifier, content): passes the content through. */
    public static void scrollContainer(Object modifier, Block content, Composer composer, int changed, int defaults) { Widgets.run(content, composer); }
    public static long nextId() { return 0L; }
}
