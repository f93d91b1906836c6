// Stand-in (compile-only) for Compose runtime ComposerChangeListWriter.
package unnamed;

public class ChangeRecorder {
    public ChangeList changeList;
    public boolean enabled;
}
