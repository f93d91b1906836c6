// Stand-in for androidx.compose.runtime.Composer under another name; Composer implements it.
package unnamed;

public interface ComposeScope {
    boolean shouldExecute(int changed, boolean dirty);
    void skipToGroupEnd();
}
