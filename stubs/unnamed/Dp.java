// Stand-in for Compose runtime's updateChangedFlags under another name.
package unnamed;

public final class Dp {
    public static int fromInt(int flags) { return flags; }
    public static int updateFlags(int flags) { return flags; }
    public static int string(int flags) { return flags; }
}
