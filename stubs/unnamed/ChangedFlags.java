// Stand-in for Compose runtime's updateChangedFlags under a short name.
package unnamed;

public final class ChangedFlags {
    public static int update(int flags) { return flags; }
}
