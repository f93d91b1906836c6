// Stand-in for a Compose runtime stack-trace entry (ComposeStackTraceBuilder output).
package unnamed;

public final class SourceInfoEntry {
    public final int index;
    public final Object group;
    public final Object child;

    public SourceInfoEntry(int index, Object group, Object child) { this.index = index; this.group = group; this.child = child; }
}
